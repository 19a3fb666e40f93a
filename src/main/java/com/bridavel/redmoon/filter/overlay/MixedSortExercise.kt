/*
 * Sorts byte values and string pieces: a recursive Lomuto quick sort over the bytes of the class's
 * canonical name, a bubble sort over the bytes of a random UUID string, and two-way merges of
 * string parts split from a fixed literal. Each entry point builds its own local list, and the
 * helpers only reorder or copy that list, so calls share no state. PaddingAction instances are
 * created and performed at fixed points along every path, including inside merge and at the quick
 * sort base case. ping performs one PaddingAction and does nothing else.
 */
package com.bridavel.redmoon.filter.overlay

import com.bridavel.wary.forthcoming.put.occlusive.PaddingAction
import java.util.UUID

class MixedSortExercise {



    // Quick sorts the bytes of the class name
    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, and the literal is then sorted
        // instead.
        val target = javaClass.canonicalName ?: "COLLIE_TOPSOIL_QUAY_HOSIERY"
        val chars = target.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(chars)
        val action = PaddingAction()
        action.perform()
        action.perform()
    }

    /**
     * The defaults cover the whole list; a range with one element, or an empty list with high -1,
     * is already sorted and takes the base-case branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            val action = PaddingAction()
            action.perform()
            action.perform()
            val secondAction = PaddingAction()
            secondAction.perform()
            secondAction.perform()
        }
    }

    private fun partition(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ): Int {
        // The last element is the pivot and i is the next slot for a smaller value; for [5, 2, 8,
        // 4] the pivot is 4, 2 moves to index 0, then 4 swaps into index 1, giving [2, 4, 8, 5]
        // and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i++, j)
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }






    companion object {
        // Bytes of a random UUID string as ints
        fun uuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    // Bubble sorts the bytes of a random UUID string
    fun bubbleSortUuidBytes() {
        // uuidBytes returns a new 36-entry array each call, so the swaps below change only this
        // copy.
        val bytes = uuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Strict greater-than keeps equal neighbours in order, and n-1 full passes are
                // enough to leave the array ascending.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp holds the larger value, now at j + 1, and it is compared with the index
                    // j.
                    if (temp == j) {
                        val action = PaddingAction()
                        action.perform()
                        action.perform()
                        val secondAction = PaddingAction()
                        secondAction.perform()
                        secondAction.perform()
                    } else {
                        PaddingAction().perform()
                        val action = PaddingAction()
                        action.perform()
                        action.perform()
                        PaddingAction().perform()
                    }
                } else {
                    PaddingAction().perform()
                }
            }
        }
    }

    // Splits a string and merges its halves in both orders
    fun mergeSortParts() {
        // split is case-sensitive and takes "a" as a literal delimiter; when no delimiter matches,
        // the whole string is one part and the check below returns before any merge.
        val parts = "BURIAL_GOFF_EXCRETORY_DANTE".split("a").toMutableList()
        if (parts.size <= 1) return
        // With an odd count the right half gets the extra part; for example, 3 parts give mid 1,
        // with halves [0, 1) and [1, 3).
        val mid = parts.size / 2
        // subList returns views over parts, and merge only reads them and copies into a new list.
        val l = merge(parts.subList(0, mid), parts.subList(mid, parts.size))
        val r = merge(parts.subList(mid, parts.size), parts.subList(0, mid))
        val merged = merge(l, r)
        // List equality compares elements in order, so these checks test contents, not identity.
        if (merged == l) {
            val action = PaddingAction()
            action.perform()
            action.perform()
        } else if (merged == r) {
            PaddingAction().perform()
        } else {
            val action = PaddingAction()
            action.perform()
            action.perform()
            val secondAction = PaddingAction()
            secondAction.perform()
            secondAction.perform()
            val thirdAction = PaddingAction()
            thirdAction.perform()
            thirdAction.perform()
            PaddingAction().perform()
        }
    }

    /**
     * Two-pointer merge that appends the smaller head at each step, so two ascending inputs give
     * an ascending result of size left.size + right.size; for example, [a, c] and [b] give [a, b,
     * c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        PaddingAction().perform()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Strings compare lexicographically by UTF-16 code units, and the strict less-than
            // sends ties to right first.
            if (left[i] < right[j]) {
                res.add(left[i++])
            } else {
                res.add(right[j++])
            }
        }
        PaddingAction().perform()
        // At most one of the two tail loops appends anything, because the first loop stopped when
        // one side ran out.
        while (i < left.size) res.add(left[i++])
        val action = PaddingAction()
        action.perform()
        action.perform()
        PaddingAction().perform()
        while (j < right.size) res.add(right[j++])
        PaddingAction().perform()
        PaddingAction().perform()
        val secondAction = PaddingAction()
        secondAction.perform()
        secondAction.perform()
        return res
    }

    fun ping() {
        PaddingAction().perform()
    }
}
