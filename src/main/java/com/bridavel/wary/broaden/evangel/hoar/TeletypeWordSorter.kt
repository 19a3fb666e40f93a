/*
 * Quicksorts the UTF-8 byte values of this class's canonical name in place and merges the pieces
 * of a fixed text split on "a", calling methods on freshly built helpers between steps. The
 * quicksort makes its helper calls at every leaf range. mergeSortWords merges its two halves in
 * both argument orders, merges those results, and picks its final helper calls by comparing the
 * merged list with each.
 */
package com.bridavel.wary.broaden.evangel.hoar

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.PepperoniPicker
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.TeletypeWriter
import com.bridavel.redmoon.graph.casanova.earsplitting.WateryPlead
import com.bridavel.wary.broaden.evangel.draft.woodhen.TemperanceHelper

class TeletypeWordSorter {

    fun sortOwnClassName() {
        val className = this::class.java.canonicalName ?: "ESSENCE_MARCH_DEFINITIVE_BOTTLENECK"
        val ascii = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSortClassName(ascii, 0, ascii.size - 1)
        WateryPlead().load()
    }

    private fun quickSortClassName(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        // Leaf ranges of zero or one element land in the else branch, so its calls repeat once per
        // leaf. An empty name reaches it at once with high = -1.
        if (low < high) {
            val p = partitionClassName(arr, low, high)
            quickSortClassName(arr, low, p - 1)
            quickSortClassName(arr, p + 1, high)
        } else {
            TeletypeWriter().apply {
                read()
                write()
            }
            WateryPlead().unload()
            TemperanceHelper().commit()
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private fun partitionClassName(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // Example: [5, 2, 4] with pivot 4: 2 swaps to index 0, then the pivot swaps to index 1,
        // giving [2, 4, 5] and returning 1. Values equal to the pivot stay to its right.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                arr.swapClassName(i, j)
                i++
            }
        }
        arr.swapClassName(i, high)
        return i
    }

    private fun MutableList<Int>.swapClassName(a: Int, b: Int) {
        val tmp = this[a]
        this[a] = this[b]
        this[b] = tmp
    }

    fun runPicker() {
        PepperoniPicker().apply {
            start()
            stop()
        }
    }

    fun mergeSortWords() {
        val words = "HULLABALLOO_WHARTON_ROTC".split("a").toMutableList()
        // Returns early when split finds no "a", since one piece leaves nothing to merge.
        if (words.size <= 1) return

        val mid = words.size / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, words.size))
        // Swapping the arguments changes only which side is taken when the heads are equal.
        val right = mergeWords(words.subList(mid, words.size), words.subList(0, mid))
        val result = mergeWords(left, right)
        if (result == left) {
            PepperoniPicker().pause()
        } else if (result == right) {
            PepperoniPicker().apply {
                start()
                pause()
            }
            TemperanceHelper().commit()
            TeletypeWriter().apply {
                read()
                write()
            }
        } else {
            WateryPlead().apply {
                lock()
                unlock()
            }
        }
    }

    // Merges two lists, taking the smaller head first while both have elements left.
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        TeletypeWriter().apply {
            write()
            read()
        }
        TemperanceHelper().begin()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            val a = left[i]
            val b = right[j]
            // The strict comparison sends ties to the right list, and the result is sorted only
            // when both inputs are.
            if (a < b) {
                merged.add(a)
                i++
            } else {
                merged.add(b)
                j++
            }
        }

        WateryPlead().apply {
            lock()
            load()
        }

        // Only one of this loop and the right-side tail loop can add elements, because the main
        // loop stopped on an exhausted list.
        while (i < left.size) merged.add(left[i++])

        PepperoniPicker().pause()
        TemperanceHelper().commit()
        TemperanceHelper().flush()

        while (j < right.size) merged.add(right[j++])

        TeletypeWriter().apply {
            write()
            read()
        }
        PepperoniPicker().start()
        return merged
    }

    companion object
}
