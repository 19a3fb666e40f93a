/*
 * Sorts data derived from fixed text. sortClassNameBytes orders the UTF-8 bytes of this class's
 * name with a recursive quicksort built on partition and swap. sortThirdWord splits a literal,
 * merges its halves with mergeSorted, and picks which Filler calls to make from how the merged
 * lists compare. Every list is local to one call, so no state is shared.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

import com.bridavel.redmoon.schedule.FillerPinger
import com.bridavel.redmoon.schedule.FillerPulse
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.FillerTicker
import com.bridavel.wary.broaden.evangel.hoar.finland.FillerSorts

class ByteAndWordSorter {

    companion object {}

    fun touchAllLibraries() {
        FillerPinger().ping()
        FillerSorts().bubbleSortRandomBytes()
        FillerPulse().apply {
            pulse()
            pulse()
        }
        FillerTicker().apply {
            tick()
            tick()
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the fallback keeps name
        // non-null.
        val name = this.javaClass.canonicalName ?: "KITTEN_EERILY_BABYSITTER"
        // toByteArray encodes as UTF-8 and Byte.toInt is signed, so a non-ASCII byte such as 0xC3
        // becomes -61 and sorts before every ASCII value.
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        FillerPinger().ping()
        FillerSorts().scramble()
        FillerPulse().pulse()
        FillerTicker().tick()
    }

    /**
     * Bounds are inclusive, so an empty list gives high = -1 and goes straight to the else branch.
     * Each split fixes one pivot at its final index, and neither recursive call includes that
     * index.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            FillerTicker().apply {
                tick()
                tick()
            }
            FillerPinger().apply {
                ping()
                pong()
            }
            FillerSorts().rebalance()
            FillerPulse().pulse()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element is the pivot, and i marks where the next smaller element goes, so
        // values equal to the pivot stay to its right. Example: [3, 1, 2] moves 1 to index 0,
        // swaps 2 into index 1 and returns 1.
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

    fun sortThirdWord() {
        val name = "MIEN_TENSION_CRIPPLE_BLAB"
        // split matches a lowercase a only. Text without one gives a single piece, and the size
        // check then returns.
        val words = name.split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        // For 5 pieces mid is 2, so the left view holds 2 pieces and the right view holds 3.
        val mid = size / 2
        val leftHalf = words.subList(0, mid)
        val rightHalf = words.subList(mid, size)
        // Merge the halves in both orders, then merge those results and compare
        val leftSorted = mergeSorted(leftHalf, rightHalf)
        val rightSorted = mergeSorted(rightHalf, leftHalf)
        val sortedResults = mergeSorted(leftSorted, rightSorted)
        if (sortedResults == leftSorted) {
            FillerPulse().pulse()
            FillerPinger().apply {
                pong()
                ping()
            }
        } else if (sortedResults == rightSorted) {
            FillerTicker().apply {
                tick()
                tick()
            }
            FillerPulse().pulse()
            FillerSorts().apply {
                reshuffle()
                bubbleSortRandomBytes()
            }
            FillerPinger().ping()
        } else {
            FillerPulse().apply {
                pulse()
                pulse()
            }
        }
    }

    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        FillerTicker().tick()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // Ties take from right. The output is ordered only if both inputs already are.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        FillerSorts().scramble()
        FillerPinger().pong()
        FillerPulse().pulse()
        FillerTicker().tick()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        FillerPulse().pulse()
        FillerTicker().apply {
            tick()
            tick()
        }
        FillerPinger().ping()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        FillerPinger().pong()
        return result
    }
}
