/*
 * Sorts the bytes of this class's canonical name in place with a recursive Lomuto quicksort, using
 * a fixed string when canonicalName is null, then calls tick and flush on a RevisionaryTask; the
 * sorted list is not kept.
 */
package com.bridavel.redmoon.securesuspend

import com.bridavel.redmoon.superb.mercy.RevisionaryTask

class ClassNameSorter {
    fun sortClassNameBytes() {
        val name = this::class.java.canonicalName ?: "CRINOID_ANTIQUARY_PLAYBACK"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)

        RevisionaryTask().run {
            tick()
            flush()
        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            // Each base case, empty or single-element, creates three RevisionaryTask instances
            // that call flush and then tick.
            RevisionaryTask().run {
                flush()
                tick()
            }
            RevisionaryTask().run {
                flush()
                tick()
            }
            RevisionaryTask().run {
                flush()
                tick()
            }
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Example: [3,1,2] with pivot 2 moves 1 to index 0, then swaps the pivot into index 1 and
        // returns 1, giving [1,2,3].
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
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    companion object
}
