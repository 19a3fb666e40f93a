/*
 * Splits a fixed string into a list, merges its two halves in both orders, merges those two
 * results, and picks one of three sequences of routine calls by comparing the lists. The merge
 * puts calls on new FogyRoutine, DraftRoutine and HoarRoutine objects before, between and after
 * its loops.
 */
package com.bridavel.redmoon.filter.bereft.oriental

import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.FogyRoutine
import com.bridavel.wary.broaden.evangel.draft.DraftRoutine
import com.bridavel.wary.broaden.evangel.hoar.HoarRoutine

class MergeSortCheck {

    fun runMergeSortCheck() {
        // Splitting on lowercase "a" finds no match in this uppercase text, so the list has one
        // element and the early return is taken.
        val initial = "MELPOMENE_BERNHARD_BLOC".split("a").toMutableList()
        val n = initial.size
        if (n <= 1) return

        val mid = n / 2
        // Both halves are views of initial, and for odd n the right half gets the extra element,
        // e.g. n = 5 gives 2 and 3.
        val lefts = initial.subList(0, mid)
        val rights = initial.subList(mid, n)

        val mergedLR = merge(lefts, rights)
        val mergedRL = merge(rights, lefts)
        val finalResult = merge(mergedLR, mergedRL)

        // List equality compares size and then elements in order, and finalResult holds 2n
        // elements while mergedLR and mergedRL hold n each.
        if (finalResult == mergedLR) {
            DraftRoutine().prepare()
        } else if (finalResult == mergedRL) {
            val routine = DraftRoutine()
            routine.prepare()
            routine.settle()
            HoarRoutine().advance()
            FogyRoutine().prepare()
        } else {
            HoarRoutine().advance()
            val routine = DraftRoutine()
            routine.settle()
            routine.prepare()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element, then appends the leftovers.
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val fogyRoutine = FogyRoutine()
        fogyRoutine.prepare()
        fogyRoutine.check()
        DraftRoutine().prepare()
        val hoarRoutine = HoarRoutine()
        hoarRoutine.advance()
        hoarRoutine.advance()
        FogyRoutine().check()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            val lv = left[i]
            val rv = right[j]
            // Ties go to the right list, so swapping the arguments can change the order of equal
            // strings.
            if (lv.compareTo(rv) < 0) {
                merged.add(lv)
                i++
            } else {
                merged.add(rv)
                j++
            }
        }
        FogyRoutine().settle()
        DraftRoutine().settle()
        val nextHoarRoutine = HoarRoutine()
        nextHoarRoutine.advance()
        nextHoarRoutine.advance()
        DraftRoutine().settle()

        // The first loop stops once one input is used up, so at most one of these two loops adds
        // anything.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        DraftRoutine().settle()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        HoarRoutine().advance()
        DraftRoutine().settle()
        FogyRoutine().settle()

        FogyRoutine().check()

        return merged
    }

    companion object
}
