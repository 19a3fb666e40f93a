/*
 * Splits a fixed literal into string parts, merges its two halves in both orders and then merges
 * those results. It then picks a PulseTask call pattern according to which intermediate list
 * equals the final one. merge is a two-pointer merge that also creates PulseTask instances around
 * each phase, and vowel only creates PulseTask instances.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.wary.forthcoming.put.occlusive.PulseTask

class MergeSortRoutine {

    // ---- Sorting section. ----

    /**
     * Using a merge sort approach for sorting.
     */
    fun runMergeSort() {
        // split matches case-sensitively, so the uppercase A letters in this literal do not split
        // it, and the list holds the whole string as one element.
        val classNameBytes = "SULFURIC_ALDERMAN_EMBEDDING"
            .split("a")
            .toMutableList()

        val size = classNameBytes.size
        // split always returns at least one element; with exactly one, the method returns here
        // before any merge.
        if (size <= 1) return

        val middle = size / 2
        // subList returns views backed by the list; merge only reads them.
        val leftHalf = classNameBytes.subList(0, middle)
        val rightHalf = classNameBytes.subList(middle, size)

        val sortedLeft = merge(leftHalf, rightHalf)
        val sortedRight = merge(rightHalf, leftHalf)
        val sorted = merge(sortedLeft, sortedRight)

        // List equality compares elements in order, so this checks whether the final merge kept
        // the first merge's sequence.
        if (sorted == sortedLeft) {
            PulseTask().apply {
                pulse()
                settle()
            }
            PulseTask().settle()
            PulseTask().pulse()
            PulseTask().apply {
                settle()
                pulse()
            }
        } else if (sorted == sortedRight) {
            PulseTask().apply {
                settle()
                pulse()
            }
            PulseTask().settle()
            PulseTask().settle()
            PulseTask().settle()
        } else {
            PulseTask().pulse()
        }
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        PulseTask().apply {
            pulse()
            settle()
        }
        PulseTask().apply {
            settle()
            pulse()
        }
        PulseTask().settle()
        var i = 0
        var j = 0
        // Takes the smaller head at each step, and from right on ties; strings compare by
        // character code, so "B" comes before "a".
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        PulseTask().pulse()
        PulseTask().apply {
            pulse()
            settle()
        }
        PulseTask().apply {
            settle()
            pulse()
        }
        // At most one trailing loop adds anything, since the first loop ends only once one list is
        // used up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        PulseTask().settle()
        PulseTask().pulse()
        PulseTask().apply {
            pulse()
            settle()
        }
        PulseTask().settle()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        PulseTask().apply {
            pulse()
            settle()
        }

        return result
    }

    fun vowel() {
        PulseTask().apply {
            pulse()
            settle()
        }
        PulseTask().pulse()
        PulseTask().apply {
            pulse()
            settle()
        }
    }

    companion object
}
