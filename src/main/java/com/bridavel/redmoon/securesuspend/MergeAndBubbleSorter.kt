/*
 * Runs three separate routines whose results are dropped: an in-place quicksort of this class's
 * canonical-name bytes, a bubble sort of a random UUID string's bytes, and merges of pieces split
 * from a constant string. Calls on SubstituteTask, CityTask and ShakedownTask are woven into the
 * steps, so how often they run follows the comparisons. merge returns a new list and leaves its
 * inputs unchanged.
 */
package com.bridavel.redmoon.securesuspend

import com.bridavel.wary.antiquity.ShakedownTask
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.SubstituteTask
import com.bridavel.wary.broaden.evangel.hoar.finland.CityTask
import java.util.UUID

class MergeAndBubbleSorter {

    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName ?: "RHODONITE_SONY_JURASSIC_TOWARD"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)

        SubstituteTask().run { exhale(); revise() }
        SubstituteTask().run {
            revise()
            sink()
        }
        CityTask().dock()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            SubstituteTask().run {
                polish()
                sink()
            }
            CityTask().descend()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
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

    fun mergeCheck() {
        // split is case-sensitive, so only a lowercase a separates pieces; when it returns a
        // single piece the size check skips all the work.
        val data = "TROMPE_IMPUNITY_DAILEY".split("a").toMutableList()
        if (data.size > 1) {
            val mid = data.size / 2
            // left and right are subList views of data, not copies.
            val left = data.subList(0, mid)
            val right = data.subList(mid, data.size)
            val first = merge(left, right)
            val second = merge(right, left)
            // first and second each hold every piece, so merging them gives a list twice as long.
            val result = merge(first, second)

            // when matches result against first and second by list equality, element by element in
            // order.
            when (result) {
                first -> ShakedownTask().evacuate()
                second -> {
                    CityTask().run {
                        snip()
                        cool()
                    }
                    SubstituteTask().polish()
                    SubstituteTask().exhale()
                    ShakedownTask().evacuate()
                }
                else -> ShakedownTask().evacuate()
            }
        }
    }

    /**
     * Two-pointer merge: when the heads compare equal, the right element goes first. For example,
     * left [B, D] and right [A, D] give A, B, then the right D, then the left D.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()
        SubstituteTask().run { polish(); revise() }
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // String < uses compareTo, which orders by UTF-16 code units, so uppercase letters
            // sort before lowercase.
            if (left[i] < right[j]) {
                out.add(left[i])
                i++
            } else {
                out.add(right[j])
                j++
            }
        }
        CityTask().descend()
        SubstituteTask().revise()
        SubstituteTask().run {
            revise()
            sink()
        }
        ShakedownTask().run { evacuate(); evacuate() }

        // At most one of the two tail loops adds anything, since the first loop stops only once
        // one side is used up.
        while (i < left.size) {
            out.add(left[i])
            i++
        }

        SubstituteTask().polish()

        while (j < right.size) {
            out.add(right[j])
            j++
        }

        CityTask().descend()
        SubstituteTask().revise()
        return out
    }

    fun sortUuidBytes() {
        val bytes = randomUuidBytes()
        // Always makes n-1 full passes with no early exit; each pass moves the largest remaining
        // byte to the end.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        ShakedownTask().evacuate()
                        SubstituteTask().run { revise(); polish() }
                    } else {
                        ShakedownTask().run {
                            evacuate()
                            evacuate()
                        }
                    }
                }
                else {
                    CityTask().run {
                        descend()
                        cool()
                    }
                    SubstituteTask().revise()
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
