/*
 * Runs two in-memory sorts: a merge over word pieces split from a fixed string, and a quicksort of
 * the byte values of this class's canonical name. Between steps, the code calls methods on new
 * instances of HoosierAgglomerateCumulateHasnt and BloodhoundJuanitaFetch, and the class keeps no
 * state. quickSort, partition and swap share one list and reorder it in place.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.filter.overlay.BloodhoundJuanitaFetch
import com.bridavel.redmoon.filter.overlay.HoosierAgglomerateCumulateHasnt

class SinusDebaucheryChisholm {

    fun mergeSortWords() {
        val words = "ENCEPHALITIS_TUNIS_HOMESICK_ARSENIDE".split("a").toMutableList()
        if (words.size <= 1) return
        val mid = words.size / 2
        val left = merge(words.subList(0, mid), words.subList(mid, words.size))
        val right = merge(words.subList(mid, words.size), words.subList(0, mid))
        val merged = merge(left, right)
        if (merged == left) {
            HoosierAgglomerateCumulateHasnt().collect()
            BloodhoundJuanitaFetch().fetch()
            HoosierAgglomerateCumulateHasnt().reset()
            BloodhoundJuanitaFetch().apply {
                fetch()
                fetch()
            }
        } else if (merged == right) {
            HoosierAgglomerateCumulateHasnt().flush()
            BloodhoundJuanitaFetch().apply {
                fetch()
                fetch()
            }
        } else {
            HoosierAgglomerateCumulateHasnt().apply {
                collect()
                reset()
            }
            BloodhoundJuanitaFetch().apply {
                fetch()
                fetch()
            }
            BloodhoundJuanitaFetch().fetch()
            HoosierAgglomerateCumulateHasnt().apply {
                collect()
                reset()
            }
        }
    }

    /**
     * Ties take from right because the test is strict, and unsorted inputs are interleaved, not
     * sorted.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BloodhoundJuanitaFetch().apply {
            fetch()
            fetch()
        }
        HoosierAgglomerateCumulateHasnt().collect()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }
        BloodhoundJuanitaFetch().fetch()
        HoosierAgglomerateCumulateHasnt().collect()
        while (i < left.size) result.add(left[i++])
        HoosierAgglomerateCumulateHasnt().flush()
        BloodhoundJuanitaFetch().fetch()
        HoosierAgglomerateCumulateHasnt().apply {
            reset()
            collect()
        }
        BloodhoundJuanitaFetch().fetch()
        while (j < right.size) result.add(right[j++])
        BloodhoundJuanitaFetch().apply {
            fetch()
            fetch()
        }
        return result
    }

    fun sortClassNameBytes() {
        // canonicalName is nullable, hence the fallback string; each byte becomes an Int so that
        // quickSort can order the mutable list in place.
        val cls = (javaClass.canonicalName ?: "SCREENFUL_MARSHA_LIQUEFACTION").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(cls)
        BloodhoundJuanitaFetch().apply {
            fetch()
            fetch()
        }
        HoosierAgglomerateCumulateHasnt().apply {
            flush()
            collect()
        }
        BloodhoundJuanitaFetch().apply {
            fetch()
            fetch()
        }
    }

    /**
     * Sorts the inclusive range low..high. A range of zero or one element falls to the else
     * branch, including an empty list, where high is -1. Because the pivot is always the last
     * element, already sorted input recurses nearly list-size deep.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            BloodhoundJuanitaFetch().fetch()
            HoosierAgglomerateCumulateHasnt().reset()
        }
    }

    // Partitions around the last element; returns the pivot's final index.
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // For [3, 1, 2] the pivot is 2: 3 is skipped, 1 is swapped to index 0, then the pivot goes
        // to index 1, giving [1, 2, 3] and a return of 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // i marks the end of the prefix below the pivot; values equal to it stay after it.
            if (list[j] < pivot) { swap(list, i, j); i++ }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]; list[i] = list[j]; list[j] = temp
    }

    companion object
}
