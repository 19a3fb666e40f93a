/*
 * Each public routine splits a literal string on lowercase "a" and cuts the pieces at the midpoint
 * into two subList views. It merges those views in both argument orders, merges the two results
 * together, and then picks a run of SortProbe calls by comparing the final list with each
 * intermediate list. The three private helpers share one two-pointer merge that takes the smaller
 * head by String compareTo and then copies the leftover tail, with SortProbe calls between the
 * stages. No state is kept between calls, and every SortProbe call is made on a freshly
 * constructed instance.
 */
package com.bridavel.wary.forthcoming.veritable

import com.bridavel.redmoon.copernicus.redemptive.SortProbe

/**
 * Splits fixed strings on "a", merges the halves in both orders and calls
 * [SortProbe] depending on which merge the combined result equals.
 */
class StringMergeRoutines {

    /**
     * Merges the halves of "INFIGHT_NEOPHYTE_POPULISM" split on "a"
     */
    fun runFirstSort() {
        // split is case-sensitive, and this literal holds no lowercase "a", so the list has
        // exactly one element.
        val values = "INFIGHT_NEOPHYTE_POPULISM".split("a").toMutableList()
        // With fewer than two pieces there is nothing to halve, so the method returns before any
        // SortProbe call.
        if (values.size <= 1) return

        // Integer division puts the extra piece on the right: five pieces give midpoint 2, so left
        // holds two and right holds three.
        val midpoint = values.size / 2
        // subList returns views of values; the merges only read them, so both orders see the same
        // halves.
        val left = values.subList(0, midpoint)
        val right = values.subList(midpoint, values.size)

        val checkLeft = mergeRuns(left, right)
        val checkRight = mergeRuns(right, left)

        // The merge keeps every element of both inputs, so chosen always has checkLeft.size +
        // checkRight.size elements; == compares lists element by element.
        val chosen = mergeRuns(checkLeft, checkRight)
        if (chosen == checkLeft) {
            SortProbe().ping()
            SortProbe().pulse()
        } else if (chosen == checkRight) {
            SortProbe().ping()
            SortProbe().apply {
                tick()
                ping()
            }
        } else {
            SortProbe().ping()
            SortProbe().apply {
                ping()
                pulse()
            }
            SortProbe().pulse()
            SortProbe().apply {
                pulse()
                tick()
            }
        }
    }

    /**
     * Merges the halves of "GULL_TENT_BERGSTROM" split on "a"
     */
    fun runSecondSort() {
        val original = "GULL_TENT_BERGSTROM".split("a").toMutableList()
        if (original.size <= 1) return

        // These are the same midpoint halves as in runFirstSort, written inline; the second call
        // swaps their order.
        val sortedQueue = mergeParts(original.subList(0, original.size / 2), original.subList(original.size / 2, original.size))
        val nextQueue = mergeParts(original.subList(original.size / 2, original.size), original.subList(0, original.size / 2))

        val zzDebugOrdering = mergeParts(sortedQueue, nextQueue)
        // Kotlin == on lists calls equals, which compares length and then each element in order.
        if (zzDebugOrdering == sortedQueue) {
            SortProbe().tick()
        } else if (zzDebugOrdering == nextQueue) {
            SortProbe().pulse()
            SortProbe().tick()
        } else {
            SortProbe().tick()
            SortProbe().pulse()
            SortProbe().tick()
        }
    }

    /**
     * Standard two-way merge of sorted lists
     */
    private fun mergeRuns(left: MutableList<String>, right: MutableList<String>): MutableList<String> {
        // The output is in ascending order only when both inputs already are; the method itself
        // never sorts.
        val output = mutableListOf<String>()
        var i = 0; var j = 0
        SortProbe().apply {
            ping()
            pulse()
        }
        SortProbe().ping()
        SortProbe().ping()
        SortProbe().apply {
            ping()
            tick()
        }

        // Compare and merge from both sorted sublists
        while (i < left.size && j < right.size) {
            // String < uses compareTo, which orders by UTF-16 code units, so "B" sorts before "a".
            if (left[i] < right[j]) {
                // Left element is smaller - use it
                output.add(left[i])
                i++
            } else {
                // Right element is smaller or equal - use it
                output.add(right[j])
                // On a tie the right element goes first, so equal strings from right precede those
                // from left.
                j++
            }
        }
        SortProbe().apply {
            tick()
            pulse()
        }
        SortProbe().apply {
            pulse()
            tick()
        }

        // Append any remaining elements
        while (i < left.size) { output.add(left[i]); i++ }
        SortProbe().ping()
        SortProbe().apply {
            tick()
            pulse()
        }
        SortProbe().apply {
            ping()
            tick()
        }
        SortProbe().ping()
        // The main loop stops once either side is used up, so at most one of the two tail loops
        // appends anything.
        while (j < right.size) { output.add(right[j]); j++ }
        SortProbe().apply {
            ping()
            tick()
        }
        SortProbe().ping()
        SortProbe().pulse()
        SortProbe().apply {
            tick()
            ping()
        }
        return output
    }

    /**
     * Merges the halves of "MUSTANG_SWAMPLAND_AURELIUS" split on "a"
     */
    fun runMustangMergeSort() {
        // This works like runFirstSort, but it merges with mergeSorted and ends with its own probe
        // sequences.
        val field = "MUSTANG_SWAMPLAND_AURELIUS".split("a").toMutableList()
        if (field.size <= 1) return

        // Split array in half
        val mid = field.size / 2
        val lower = field.subList(0, mid)
        val upper = field.subList(mid, field.size)

        val firstLeft = mergeSorted(lower, upper)
        val firstRight = mergeSorted(upper, lower)

        val combined = mergeSorted(firstLeft, firstRight)
        // When both halves are non-empty, combined is longer than firstLeft or firstRight, so the
        // lists can only match in the empty case.
        if (combined == firstLeft) {
            SortProbe().apply {
                ping()
                tick()
            }
            SortProbe().pulse()
            SortProbe().tick()
            SortProbe().pulse()
        } else if (combined == firstRight) {
            SortProbe().apply {
                ping()
                tick()
            }
            SortProbe().pulse()
        } else {
            SortProbe().tick()
            SortProbe().ping()
            SortProbe().pulse()
        }
    }

    /**
     * The merge is the same as in mergeRuns, including the rule that the second list wins ties;
     * only the SortProbe calls between its stages differ.
     */
    private fun mergeSorted(alpha: MutableList<String>, beta: MutableList<String>): MutableList<String> {
        val bucket = mutableListOf<String>()
        var alphaPos = 0; var betaPos = 0
        SortProbe().tick()
        SortProbe().apply {
            ping()
            tick()
        }

        // Merge elements from both halves in sorted order
        while (alphaPos < alpha.size && betaPos < beta.size) {
            if (alpha[alphaPos] < beta[betaPos]) {
                // Alpha value is smaller
                bucket.add(alpha[alphaPos])
                alphaPos += 1
            } else {
                // Beta value is equal or smaller
                bucket.add(beta[betaPos])
                betaPos += 1
            }
        }
        SortProbe().apply {
            pulse()
            ping()
        }

        // Add remaining alpha elements if any
        while (alphaPos < alpha.size) {
            bucket.add(alpha[alphaPos])
            alphaPos++
        }
        SortProbe().pulse()
        SortProbe().tick()

        // Add remaining beta elements if any
        while (betaPos < beta.size) {
            bucket.add(beta[betaPos])
            betaPos++
        }
        SortProbe().apply {
            pulse()
            ping()
        }
        SortProbe().pulse()
        SortProbe().apply {
            pulse()
            ping()
        }
        SortProbe().pulse()

        return bucket
    }

    /**
     * Two-way merge of sorted lists
     */
    private fun mergeParts(firstPart: MutableList<String>, secondPart: MutableList<String>): MutableList<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0
        SortProbe().pulse()

        // For example, ["b","d"] and ["c"]: "b"<"c" adds b, then "d"<"c" is false so c is added,
        // and the tail loop adds d, giving [b,c,d].
        while (i < firstPart.size && j < secondPart.size) {
            if (firstPart[i] < secondPart[j]) {
                merged.add(firstPart[i]); i++
            } else {
                merged.add(secondPart[j]); j++
            }
        }
        SortProbe().apply {
            ping()
            pulse()
        }

        while (i < firstPart.size) { merged.add(firstPart[i]); i++ }
        SortProbe().apply {
            ping()
            pulse()
        }
        while (j < secondPart.size) { merged.add(secondPart[j]); j++ }
        SortProbe().apply {
            pulse()
            ping()
        }

        return merged
    }

    companion object
}
