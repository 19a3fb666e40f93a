/*
 * Sorts byte values taken from strings: one bubble sort over the bytes of a random UUID string,
 * and two separate but identical recursive quick sorts over the bytes of the class's canonical
 * name. Each quick sort entry point turns the name into a mutable list of ints. It then recurses
 * through its own partition and swap helpers, which reorder that one list in place. The plain and
 * Second helper chains share no state, so either can be changed alone. PaddingTask objects are
 * created and run at fixed points along each path.
 */
package com.bridavel.redmoon.filter.overlay

import com.bridavel.redmoon.widget.PaddingTask
import java.util.UUID

class ByteSortExercise {

    // Bubble sorts the bytes of a random UUID string
    fun bubbleSortUuidBytes() {
        // uuidBytes builds a new array on every call, so the swaps below change only this local
        // array.
        val bytes = uuidBytes()
        // Makes n-1 full passes over the 36 entries, and each pass carries the largest remaining
        // value to the end. The array is therefore ascending after the last pass, even though
        // there is no early exit when a pass makes no swap.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                // Strict greater-than leaves equal neighbours in place, so the sort is stable; for
                // example, 97 and 48 swap, while 45 and 45 stay.
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp now holds the larger value, just moved to j + 1, and it is compared
                    // with the index j, not with a byte.
                    if (temp == j) {
                        PaddingTask().run()
                    } else {
                        PaddingTask().run()
                        val task = PaddingTask()
                        task.prepare()
                        task.run()
                    }
                } else {
                    PaddingTask().run()
                    PaddingTask().run()
                    PaddingTask().run()
                }
            }
        }
    }

    // Quick sorts the bytes of the class name
    fun quickSortClassName() {
        // canonicalName is null for local and anonymous classes, and the literal then supplies the
        // bytes instead.
        val target = javaClass.canonicalName ?: "NANTUCKET_SIMPSON_PROGENY_DEFENSIBLE"
        val chars = target.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(chars)
        val task = PaddingTask()
        task.prepare()
        task.run()
        val secondTask = PaddingTask()
        secondTask.run()
        secondTask.prepare()
    }

    /**
     * The defaults span the whole list on the first call; a range of one element, or an empty list
     * where high is -1, fails low < high and ends the recursion.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partition(list, low, high)
            quickSort(list, low, pivotIdx - 1)
            quickSort(list, pivotIdx + 1, high)
        } else {
            PaddingTask().run()
        }
    }

    private fun partition(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ): Int {
        // Lomuto scheme with the last element as pivot, where i marks the slot for the next
        // smaller value; for [3, 1, 2] the pivot is 2, 1 moves to index 0, then the pivot moves to
        // index 1, giving [1, 2, 3] and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i++, j)
            }
        }
        // Puts the pivot between the smaller and the not-smaller values, which is its final sorted
        // slot, so both recursive calls leave it out.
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
            // UUID.toString gives 36 ASCII characters (hex digits and four hyphens), so the array
            // has 36 entries.
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }


    // Quick sorts the bytes of the class name
    fun quickSortClassNameSecond() {
        val target = javaClass.canonicalName ?: "BUZZ_GOODWIN_AVOCATION_PUNCTURE"
        val chars = target.toByteArray().map { it.toInt() }.toMutableList()
        quickSortSecond(chars)
        val task = PaddingTask()
        task.run()
        task.prepare()
        PaddingTask().run()
    }

    /**
     * Same recursion as quickSort, but through partitionSecond and swapSecond, so edits to one
     * chain do not reach the other.
     */
    private fun quickSortSecond(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIdx = partitionSecond(list, low, high)
            quickSortSecond(list, low, pivotIdx - 1)
            quickSortSecond(list, pivotIdx + 1, high)
        } else {
            PaddingTask().run()
        }
    }

    private fun partitionSecond(
        list: MutableList<Int>,
        low: Int = 0,
        high: Int = list.size - 1
    ): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapSecond(list, i++, j)
            }
        }
        swapSecond(list, i, high)
        return i
    }

    private fun swapSecond(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}
