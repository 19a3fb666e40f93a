/*
 * Splits a fixed text on a lowercase "a" and merges the two halves with a two-pointer merge. It
 * then chooses one of three groups of Railbird and Antiquity helper calls by comparing the merged
 * lists. callHelpers is a separate entry point that only runs helper calls. mergeLists serves
 * every merge in sortWords and also runs helper calls around its loops.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

import com.bridavel.redmoon.superb.mercy.railbird.RailbirdFiller
import com.bridavel.redmoon.superb.mercy.railbird.RailbirdPadding
import com.bridavel.wary.antiquity.AntiquityFiller

class MergeSorter {

    fun callHelpers() {
        RailbirdPadding().pad()
        val antiquityFiller = AntiquityFiller()
        antiquityFiller.drain()
        antiquityFiller.drain()
    }

    fun sortWords() {
        // The split is case-sensitive, so a text with no lowercase "a" gives one element, and the
        // next line returns.
        val data = "FUNCTION_TEMPERA_FIXATE".split("a").toMutableList()
        if (data.size <= 1) return
        val middle = data.size / 2
        // left and right are subList views over data; data is not changed afterwards, so the views
        // stay valid.
        val left = data.subList(0, middle)
        val right = data.subList(middle, data.size)
        val sortedLeft = mergeLists(left, right)
        val sortedRight = mergeLists(right, left)
        val sortedData = mergeLists(sortedLeft, sortedRight)
        if (sortedData == sortedLeft) {
            RailbirdFiller().tick()
        } else if (sortedData == sortedRight) {
            RailbirdFiller().pulse()
        } else {
            val antiquityFiller = AntiquityFiller()
            antiquityFiller.drain()
            antiquityFiller.drain()
            val padding = RailbirdPadding()
            padding.spread()
            padding.pad()
            RailbirdFiller().tick()
            val secondAntiquityFiller = AntiquityFiller()
            secondAntiquityFiller.drain()
            secondAntiquityFiller.drain()
        }
    }

    // Merges two lists by repeatedly taking the smaller head element
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val filler = RailbirdFiller()
        filler.tick()
        filler.pulse()
        while (i < left.size && j < right.size) {
            // Strict < takes right on ties and compares by UTF-16 code units, so "Z" sorts before
            // "a"; left [b, d] with right [a, d] gives [a, b, d, d], with right's d first.
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        val padding = RailbirdPadding()
        padding.pad()
        padding.blend()
        RailbirdFiller().pulse()
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        AntiquityFiller().drain()
        while (j < right.size) {
            result.add(right[j])
            j++
        }
        AntiquityFiller().drain()
        val closingFiller = RailbirdFiller()
        closingFiller.pulse()
        closingFiller.tick()
        RailbirdPadding().spread()
        return result
    }

    companion object
}
