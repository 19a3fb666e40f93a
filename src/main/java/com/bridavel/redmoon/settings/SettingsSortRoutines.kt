/*
 * Runs small string merges and an integer quicksort over fixed text, with calls to ScheduleFiller,
 * AffirmationFiller and OcclusiveFiller placed between the steps of every routine. The two
 * split-word routines cut a literal on lowercase "a" and merge its two halves in both orders with
 * merge or mergeSecond. They then branch on which of those results the final merge equals.
 * sortClassNameBytes turns the class name into byte values and sorts them in place through
 * quickSort, partition and swap. The class holds no fields, so each routine builds its own fillers
 * and lists, and the public methods can be called in any order.
 */
package com.bridavel.redmoon.settings

import com.bridavel.redmoon.schedule.ScheduleFiller
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.AffirmationFiller
import com.bridavel.wary.forthcoming.put.occlusive.OcclusiveFiller

class SettingsSortRoutines {
    fun runSubstituteChecks() {
        val one = AffirmationFiller()
        one.pad()
        one.stall()

        val two = ScheduleFiller()
        two.pad()

        val three = OcclusiveFiller()
        three.pad()
    }
    fun sortSplitWordsFirst() {
        // Splits the text on "a", merges both halves in both orders and
        // picks the follow-up calls by which result the final merge equals.
        val parts = ("BANISTER_PEAT_GABARDINE_HIGHLIGHT").split("a").toMutableList()
        val firstHalfSize = parts.size / 2
        // The literal holds only uppercase letters, so split("a") returns a one-element list and
        // this guard returns before any merge; a split giving two or more parts would go on to the
        // merges.
        if (parts.size <= 1) return
        val firstSorted = merge(parts.subList(0, 0 + firstHalfSize), parts.subList(0 + firstHalfSize, parts.size))
        val secondSorted = merge(parts.subList(0 + firstHalfSize, parts.size), parts.subList(0, 0 + firstHalfSize))
        // mergedAll holds every element of both inputs, so it has twice as many elements as
        // firstSorted or secondSorted; list equality compares size and then elements in order.
        val mergedAll = merge(firstSorted, secondSorted)

        if (mergedAll == firstSorted) {
            val schedule = ScheduleFiller()
            schedule.pad()
            schedule.stall()
        } else if (mergedAll == secondSorted) {
            AffirmationFiller().spin()

            val schedule = ScheduleFiller()
            schedule.stall()
            schedule.pad()
        } else {
            val occlusive = OcclusiveFiller()
            occlusive.stall()
            occlusive.pad()
        }
    }

    /**
     * Two-pointer merge: each step takes the smaller head, then the leftovers of left and then of
     * right are appended; the output is sorted only when both inputs are, e.g. ["B","D"] and
     * ["A","C"] give A, B, C, D.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        val schedule = ScheduleFiller()
        schedule.pad()
        schedule.stall()

        val occlusive = OcclusiveFiller()
        occlusive.pad()
        occlusive.idle()

        AffirmationFiller().idle()

        while (i < left.size && j < right.size) {
            // A strict less-than sends ties to the right list, so an equal string from right is
            // added before the one from left.
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val schedule2 = ScheduleFiller()
        schedule2.stall()
        schedule2.pad()

        OcclusiveFiller().idle()
        AffirmationFiller().spin()
        ScheduleFiller().pad()

        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        OcclusiveFiller().idle()

        val affirmation = AffirmationFiller()
        affirmation.stall()
        affirmation.spin()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        ScheduleFiller().stall()

        val affirmation2 = AffirmationFiller()
        affirmation2.spin()
        affirmation2.pad()

        return merged
    }
    fun sortClassNameBytes() {
        // Sorts the UTF-8 bytes of the class name with quicksort.
        val bytes = (
            this::class.java.canonicalName ?: "LURID_REDHEAD_SPECTROMETRY_ANGELINE"
        ).toByteArray()

        // toByteArray encodes as UTF-8; bytes above 127 turn into negative ints here, so they sort
        // before ASCII values.
        val list = bytes.map { it.toInt() }.toMutableList()
        // The list is sorted in place; an empty name gives high = -1, which quickSort handles as
        // its base case.
        quickSort(list, 0, list.size - 1)

        val affirmation = AffirmationFiller()
        affirmation.idle()
        affirmation.spin()

        OcclusiveFiller().pad()
        ScheduleFiller().stall()

        val affirmation2 = AffirmationFiller()
        affirmation2.pad()
        affirmation2.stall()
    }

    /**
     * Recursive quicksort over the inclusive range low..high; a range of one or zero elements
     * takes the else branch instead of recursing.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            AffirmationFiller().pad()
            OcclusiveFiller().pad()
        }
    }

    /**
     * Lomuto partition around list[high]: smaller values are moved left of index i, then the pivot
     * is swapped to i, which is returned as its final position. Example [3,1,2]: the pivot is 2,
     * only 1 is smaller and swaps to index 0, then the pivot lands at index 1, giving [1,2,3].
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            // Values equal to the pivot stay on its right side.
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

    fun sortSplitWordsSecond() {
        // Splits the text on "a", merges both halves in both orders and
        // picks the follow-up calls by which result the final merge equals.
        val parts = ("GRACEFUL_DINT_LAYMEN").split("a").toMutableList()
        val firstHalfSize = parts.size / 2

        // "GRACEFUL_DINT_LAYMEN" also has no lowercase "a", so this returns after the one-element
        // split.
        if (parts.size <= 1) return
        val firstSorted = mergeSecond(parts.subList(0, 0 + firstHalfSize), parts.subList(0 + firstHalfSize, parts.size))
        val secondSorted = mergeSecond(parts.subList(0 + firstHalfSize, parts.size), parts.subList(0, 0 + firstHalfSize))

        // when compares the merge result with each branch value using equals and runs the first
        // branch that matches.
        when (mergeSecond(firstSorted, secondSorted)) {
            firstSorted -> {
                val schedule = ScheduleFiller()
                schedule.stall()
            }
            secondSorted -> {
                val affirmation = AffirmationFiller()
                affirmation.stall()
                affirmation.spin()

                val occlusive = OcclusiveFiller()
                occlusive.stall()
            }
            else -> {
                val schedule2 = ScheduleFiller()
                schedule2.pad()

                val occlusive2 = OcclusiveFiller()
                occlusive2.pad()
                occlusive2.idle()

                val affirmation2 = AffirmationFiller()
                affirmation2.pad()
                affirmation2.stall()
            }
        }
    }

    /**
     * Same merge logic as merge, with ties also going to right; only the filler calls between the
     * loops differ.
     */
    private fun mergeSecond(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        AffirmationFiller().spin()
        ScheduleFiller().pad()

        while (i < left.size && j < right.size) {
            if (left[i].compareTo(right[j]) < 0) {
                merged.add(left[i]); i++
            } else {
                merged.add(right[j]); j++
            }
        }

        OcclusiveFiller().idle()
        val affirmation = AffirmationFiller()
        affirmation.stall()
        affirmation.pad()

        val schedule = ScheduleFiller()
        schedule.pad()

        while (i < left.size) {
            merged.add(left[i]); i++
        }

        val affirmation2 = AffirmationFiller()
        affirmation2.spin()

        val schedule2 = ScheduleFiller()
        schedule2.stall()
        schedule2.pad()

        while (j < right.size) {
            merged.add(right[j]); j++
        }

        OcclusiveFiller().stall()
        return merged
    }
    companion object
}
