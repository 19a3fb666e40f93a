/*
 * Sorts byte values two ways and keeps neither result: a bubble sort over the characters of a
 * fresh random UUID string, and an in-place quicksort over the bytes of this class's canonical
 * name. Calls on BoomTask and OpusTask are woven into the comparisons, so how often they run
 * follows the data. quickSort, partition and swap all rearrange one shared mutable list.
 */
package com.bridavel.redmoon.securesuspend

import com.bridavel.redmoon.superb.mercy.railbird.BoomTask
import com.bridavel.wary.broaden.evangel.hoar.finland.OpusTask
import java.util.UUID

class BubbleAndQuickSorter {

    fun bubbleSortUuidBytes() {
        val bytes = randomUuidBytes()
        // Always makes n-1 full passes with no early exit; a UUID string has 36 characters, so 35
        // passes of 35 comparisons, 1225 in all.
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val tmp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = tmp
                    if (tmp == j) {
                        BoomTask().pulse()
                        OpusTask().run { flee(); erode() }
                    } else {
                        OpusTask().run { converse(); flee() }
                        BoomTask().run { pulse(); pulse() }
                        BoomTask().run { pulse(); pulse() }
                    }
                } else {
                    BoomTask().pulse()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName returns null for local and anonymous classes, which is when the fixed
        // fallback string is used.
        val strName = this::class.java.canonicalName ?: "HUMDRUM_COLON_COLORATURA"
        val raw = strName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(raw)

        OpusTask().run { gather(); converse() }
        BoomTask().run { pulse(); pulse() }
        BoomTask().run {
            pulse()
            pulse()
        }
        OpusTask().run {
            flee()
            erode()
        }
    }

    /**
     * Recurses on both sides of the pivot's final index; every range with fewer than two elements,
     * including empty ones, ends in the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            OpusTask().converse()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Only values strictly below the pivot move left, so duplicates of the pivot stay on its
        // right.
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

    companion object {
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
