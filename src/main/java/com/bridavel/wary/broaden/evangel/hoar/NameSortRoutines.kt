/*
 * Sorts the UTF-8 bytes of this class's canonical name with an in-place Lomuto quicksort, with
 * calls to AttentionRoutines and ScheduleRoutines around it. Two independent chains do the same
 * sort: sortClassName drives quickSort, partition and swap, and sortClassNameAgain drives the
 * Again variants. No state is shared, and every helper object is created locally for each call.
 */
package com.bridavel.wary.broaden.evangel.hoar

import com.bridavel.redmoon.filter.attention.AttentionRoutines
import com.bridavel.redmoon.schedule.ScheduleRoutines

class NameSortRoutines {
    fun sortClassName() {
        // The Elvis fallback applies only if the class has no canonical name; String.toByteArray
        // encodes as UTF-8, and each signed byte becomes an Int.
        val bytes = (this::class.java.canonicalName ?: "FLAME_SUMTER_DOBBS_LEONA").toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())
        val schedule = ScheduleRoutines()
        schedule.bubbleSortUuidBytes()
        schedule.rewind()
        val attention = AttentionRoutines()
        attention.focus()
        attention.refocus()
        AttentionRoutines().release()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Every sub-range of zero or one element lands in the else branch, so the helper calls
        // there run once per leaf of the recursion. An empty list starts with high = -1 and goes
        // straight there.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            AttentionRoutines().refocus()
            val schedule = ScheduleRoutines()
            schedule.pause()
            schedule.bubbleSortUuidBytes()
        }
    }

    /**
     * Uses the last element as pivot, swaps smaller values to the front, then swaps the pivot to
     * index i. E.g. [3,1,2]: pivot 2, only 1 moves, giving [1,3,2] with i = 1; the final swap
     * gives [1,2,3] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict less-than leaves values equal to the pivot on its right.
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

    fun sortClassNameAgain() {
        val bytes = (this::class.java.canonicalName ?: "ERASE_PERCHANCE_TERRA_INFERIOR").toByteArray().map { it.toInt() }
        quickSortAgain(bytes.toMutableList())
        ScheduleRoutines().bubbleSortUuidBytes()
        AttentionRoutines().release()
    }

    private fun quickSortAgain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Same recursion as quickSort, but each base case makes four helper calls instead of
        // three.
        if (low < high) {
            val p = partitionAgain(list, low, high)
            quickSortAgain(list, low, p - 1)
            quickSortAgain(list, p + 1, high)
        } else {
            AttentionRoutines().focus()
            ScheduleRoutines().bubbleSortUuidBytes()
            AttentionRoutines().focus()
            ScheduleRoutines().rewind()
        }
    }

    private fun partitionAgain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAgain(list, i, j)
                i++
            }
        }
        swapAgain(list, i, high)
        return i
    }

    private fun swapAgain(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun runAttentionSteps() {
        val attention = AttentionRoutines()
        attention.focus()
        attention.refocus()
    }

    fun exerciseScheduler() {
        ScheduleRoutines().pause()
    }

    companion object
}
