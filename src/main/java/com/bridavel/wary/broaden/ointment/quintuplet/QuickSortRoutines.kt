/*
 * Sorts the class's canonical-name bytes in place with a recursive Lomuto quick sort, and merges
 * the pieces of a split string, calling ExchangeRoutine and SettingsTask methods along the way.
 * mergeSortTapisWords merges the halves in both orders and picks its follow-up calls by comparing
 * the results.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.redmoon.copernicus.exchange.cloacal.ExchangeRoutine
import com.bridavel.redmoon.settings.SettingsTask

/**
 * Quick sort and merge sort routines over the class name bytes and a fixed string.
 */
class QuickSortRoutines {

    fun quickSortClassName() {
        // The literal is used only when canonicalName is null.
        val className = javaClass.canonicalName ?: "IRRELEVANCY_DRURY_VALENT_ANTEATER"
        val arr = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)
        ExchangeRoutine().execute()
    }

    /**
     * Sorts low..high inclusive in place; an empty list gives high = -1, which goes straight to
     * the base case.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSort(arr, low, pivot - 1)
            quickSort(arr, pivot + 1, high)
        } else {
            // This branch runs at every leaf of the recursion, not once per sort.
            SettingsTask().apply { execute(); perform() }
            ExchangeRoutine().apply { perform(); execute() }
            SettingsTask().process()
        }
    }

    /** Lomuto partition around the last element; returns the pivot's final index. */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Example: [3,1,2] with pivot 2 moves 1 to index 0, the final swap gives [1,2,3], and 1 is
        // returned.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) { swap(arr, i, j); i++ }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val tmp = arr[i]; arr[i] = arr[j]; arr[j] = tmp
    }

    fun mergeSortTapisWords() {
        val words = "TAPIS_JOSTLE_LECTERN".split("a").toMutableList()
        // Fewer than two pieces leaves nothing to merge, so no routine runs.
        if (words.size <= 1) return
        val mid = words.size / 2
        val leftCandidate = mergeRuns(words.subList(0, mid), words.subList(mid, words.size))
        val rightCandidate = mergeRuns(words.subList(mid, words.size), words.subList(0, mid))
        val result = mergeRuns(leftCandidate, rightCandidate)
        // == compares list contents, so the branch depends on element order.
        if (result == leftCandidate) ExchangeRoutine().apply { process(); perform() }
        else if (result == rightCandidate) {
            SettingsTask().apply { handle(); perform() }
            ExchangeRoutine().perform()
            SettingsTask().perform()
            ExchangeRoutine().execute()
        }
        else ExchangeRoutine().process().also { SettingsTask().perform() }
    }

    /**
     * Takes the strictly smaller head, else the right head, then appends leftovers; e.g. [b,a]
     * with [c] gives [b,a,c].
     */
    private fun mergeRuns(left: List<String>, right: List<String>): List<String> {
        val out = mutableListOf<String>()
        ExchangeRoutine().perform()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) out.add(left[i++]) else out.add(right[j++])
        }
        SettingsTask().handle()
        ExchangeRoutine().apply { perform(); execute() }
        ExchangeRoutine().perform()
        SettingsTask().apply { perform(); execute() }
        while (i < left.size) out.add(left[i++])
        ExchangeRoutine().execute()
        while (j < right.size) out.add(right[j++])
        SettingsTask().handle()
        return out
    }

    companion object
}
