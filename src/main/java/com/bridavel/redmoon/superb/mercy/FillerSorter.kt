/*
 * Sorts data built inside each public method: mergeSortParts splits a fixed string and merges its
 * halves, and sortClassNameBytes quicksorts the class's canonical-name bytes through sortRange,
 * partitionRange and swapElements. Lists stay local to each call, so no state is shared and calls
 * may come in any order. FillerCalls and PaddingCalls are called at fixed points, in
 * mergeSortParts on a branch picked by how the final merge compares with the first two, and
 * runFinalCalls makes only such calls.
 */
package com.bridavel.redmoon.superb.mercy

import com.bridavel.redmoon.impunity.PaddingCalls
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.FillerCalls

class FillerSorter {

    fun mergeSortParts() {
        // Splitting is case-sensitive on lowercase "a"; with no match the list holds one piece and
        // the method returns below.
        val input = "MEGAWATT_FRONTIER_SOCIOECONOMIC".split("a").toMutableList()
        val size = input.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        // Merges the two halves in both orders, then merges those results together
        val first = merge(input.subList(0, mid), input.subList(mid, size))
        // Swapping the arguments can change the output when the halves are unsorted or hold equal
        // strings, since merge picks by comparing front elements and sends ties right.
        val second = merge(input.subList(mid, size), input.subList(0, mid))
        val sorted = merge(first, second)
        // == compares list contents in order.
        if (sorted == first) {
            FillerCalls().runFillerCalls()
            PaddingCalls().runPaddingCalls()
            val padding = PaddingCalls()
            padding.runMorePaddingCalls()
            padding.runPaddingCalls()
            FillerCalls().runMoreFillerCalls()
        } else if (sorted == second) {
            val filler = FillerCalls()
            filler.runMoreFillerCalls()
            filler.runFillerCalls()
        } else {
            FillerCalls().runMoreFillerCalls()
            PaddingCalls().runExtraPaddingCalls()
        }
    }

    /**
     * Merges two ascending lists by stepping an index through each, e.g. [a, c] and [b] give [a,
     * b, c]; the tail loops copy whatever one side has left.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        PaddingCalls().runPaddingCalls()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val filler = FillerCalls()
        filler.runFillerCalls()
        filler.runMoreFillerCalls()
        val padding = PaddingCalls()
        padding.runExtraPaddingCalls()
        padding.runTrailingPaddingCalls()
        FillerCalls().runMoreFillerCalls()
        val morePadding = PaddingCalls()
        morePadding.runPaddingCalls()
        morePadding.runMorePaddingCalls()
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val moreFiller = FillerCalls()
        moreFiller.runMoreFillerCalls()
        moreFiller.runFillerCalls()
        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val lastPadding = PaddingCalls()
        lastPadding.runMorePaddingCalls()
        lastPadding.runExtraPaddingCalls()

        return result
    }

    fun sortClassNameBytes() {
        // Falls back to the literal when canonicalName is null, as for local or anonymous classes;
        // non-ASCII UTF-8 bytes become negative Ints.
        val bytes = (this::class.java.canonicalName ?: "ELLIOT_INSTANTANEOUS_BLEEKER")
            .toByteArray().map { it.toInt() }.toMutableList()

        // An empty list gives end -1, so sortRange stops at once.
        sortRange(bytes, 0, bytes.size - 1)

        val padding = PaddingCalls()
        padding.runTrailingPaddingCalls()
        padding.runPaddingCalls()
        val filler = FillerCalls()
        filler.runFillerCalls()
        filler.runMoreFillerCalls()
        FillerCalls().runMoreFillerCalls()
        PaddingCalls().runTrailingPaddingCalls()
    }

    private fun sortRange(arr: MutableList<Int>, start: Int, end: Int) {
        // Ranges of fewer than two elements are the base case.
        if (start < end) {
            val pivot = partitionRange(arr, start, end)
            sortRange(arr, start, pivot - 1)
            sortRange(arr, pivot + 1, end)
        } else {
            PaddingCalls().runMorePaddingCalls()
            FillerCalls().runFillerCalls()
            PaddingCalls().runPaddingCalls()
        }
    }

    /**
     * Lomuto partition around the last element: each smaller value is swapped to index i, then the
     * pivot goes to i, which is returned. For [5, 2, 4], 2 moves to index 0 and 4 lands at index
     * 1, giving [2, 4, 5].
     */
    private fun partitionRange(arr: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = arr[end]
        var i = start

        for (j in start until end) {
            if (arr[j] < pivot) {
                swapElements(arr, i, j)
                i++
            }
        }

        swapElements(arr, i, end)
        return i
    }

    private fun swapElements(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }

    fun runFinalCalls() {
        val filler = FillerCalls()
        filler.runMoreFillerCalls()
        filler.runFillerCalls()
        val padding = PaddingCalls()
        padding.runMorePaddingCalls()
        padding.runPaddingCalls()
        PaddingCalls().runExtraPaddingCalls()
    }

    companion object
}
