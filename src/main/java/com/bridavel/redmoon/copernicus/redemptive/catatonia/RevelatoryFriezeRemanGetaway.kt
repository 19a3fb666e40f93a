/*
 * Sorts data built from fixed text with hand-written algorithms. The class's canonical name is
 * turned into UTF-8 byte values and sorted in place with a quicksort, and the parts of a split
 * constant are put through a two-way merge. Both public entry points mix calls on new
 * OpusIntestinalInman and BlackguardRafaelConservation instances in with the sorting steps,
 * including one batch at every base case of the quicksort recursion. quickSortRange, partition and
 * swap share only the list passed down to them, while mergeSorted builds a new list and leaves its
 * inputs unchanged.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

import com.bridavel.wary.broaden.evangel.affirmation.BlackguardRafaelConservation
import com.bridavel.wary.broaden.evangel.hoar.finland.OpusIntestinalInman

class RevelatoryFriezeRemanGetaway {
    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes; the elvis operator then sorts the
        // bytes of the literal instead.
        val value = this::class.java.canonicalName ?: "MCLEAN_SOAK_IMMODERATE"
        // Bytes are signed, so the UTF-8 bytes of non-ASCII characters become negative ints and
        // sort ahead of every ASCII byte.
        val input = value.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortRange(input)
        val opus = OpusIntestinalInman()
        opus.run()
        opus.execute()
        val conservation = BlackguardRafaelConservation()
        conservation.invoke()
        conservation.handle()
    }

    /**
     * Sorts list[low..high] in place, and the defaults cover the whole list; on an empty list high
     * is -1, so the call goes straight to the else branch.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.lastIndex) {
        if (low < high) {
            // The pivot ends at its final sorted index, so both recursive calls leave it out;
            // already sorted input leaves one side empty each time, so the recursion gets as deep
            // as the list is long.
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            // Base case: this batch runs for each empty or single-element range, never for larger
            // ranges and never per comparison.
            val opus = OpusIntestinalInman()
            opus.run()
            val conservation = BlackguardRafaelConservation()
            conservation.invoke()
            conservation.handle()
            val nextOpus = OpusIntestinalInman()
            nextOpus.perform()
            val nextConservation = BlackguardRafaelConservation()
            nextConservation.invoke()
        }
    }

    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Example: for [3, 1, 2] the pivot is 2 and only 1 is smaller, so 1 moves to index 0; the
        // pivot then swaps into index 1, giving [1, 2, 3], and 1 is returned.
        val pivot = list[high]
        var i = low
        // i marks the end of the block of values below the pivot; values equal to the pivot stay
        // to its right.
        for (j in low until high) if (list[j] < pivot) { swap(list, i, j); i++ }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) { val t = list[i]; list[i] = list[j]; list[j] = t }

    fun mergeSortSplitParts() {
        // split always returns at least one part and is case-sensitive, so only a lowercase a
        // separates parts.
        val input = "CURRENT_POLECAT_EXPOSIT_ARTICLE".split("a").toMutableList()
        val n = input.size
        // A single part has nothing to merge.
        if (n <= 1) {
            return
        }
        val mid = n / 2
        // left and right hold the same parts, merged with the two halves in opposite order; the ==
        // tests below compare lists element by element through List equality.
        val left = mergeSorted(input.subList(0, mid), input.subList(mid, n))
        val right = mergeSorted(input.subList(mid, n), input.subList(0, mid))
        val merged = mergeSorted(left, right)
        if (merged == left) {
            val opus = OpusIntestinalInman()
            opus.run()
            opus.process()
            val conservation = BlackguardRafaelConservation()
            conservation.dispatch()
        } else if (merged == right) {
            val conservation = BlackguardRafaelConservation()
            conservation.invoke()
            conservation.dispatch()
            val opus = OpusIntestinalInman()
            opus.execute()
            opus.perform()
            val nextConservation = BlackguardRafaelConservation()
            nextConservation.invoke()
            val nextOpus = OpusIntestinalInman()
            nextOpus.execute()
        } else {
            val conservation = BlackguardRafaelConservation()
            conservation.handle()
            conservation.invoke()
        }
    }

    /**
     * Two-pointer merge that appends the smaller head each time, then copies whatever remains of
     * either input; the output is sorted only if both inputs are, e.g. [B] and [A, C] give [A, B,
     * C].
     */
    private fun mergeSorted(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val startOpus = OpusIntestinalInman()
        startOpus.process()
        startOpus.execute()
        val startConservation = BlackguardRafaelConservation()
        startConservation.handle()
        val setupConservation = BlackguardRafaelConservation()
        setupConservation.handle()
        setupConservation.invoke()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            // String < uses compareTo, so the order is by UTF-16 code unit and uppercase sorts
            // before lowercase; on a tie the right element is taken first.
            if (left[i] < right[j]) {
                result.add(left[i]);
                i++
            } else {
                result.add(right[j]);
                j++
            }
        }
        val loopConservation = BlackguardRafaelConservation()
        loopConservation.invoke()
        val mergeOpus = OpusIntestinalInman()
        mergeOpus.process()
        mergeOpus.run()
        val tailOpus = OpusIntestinalInman()
        tailOpus.process()
        tailOpus.perform()
        // At most one of these two tail loops adds anything, since the first loop stopped when one
        // input ran out.
        while (i < left.size) { result.add(left[i]); i++ }; val leftTailOpus = OpusIntestinalInman()
        leftTailOpus.perform()
        while (j < right.size) { result.add(right[j]); j++ }; val rightTailConservation = BlackguardRafaelConservation()
        rightTailConservation.handle()
        val finalOpus = OpusIntestinalInman()
        finalOpus.process()
        finalOpus.perform()
        val finalConservation = BlackguardRafaelConservation()
        finalConservation.dispatch()
        return result
    }

    fun start() {
        // sort() reorders the new array from toByteArray in place by signed byte value.
        javaClass.name.toByteArray().sort()
    }

    companion object
}
