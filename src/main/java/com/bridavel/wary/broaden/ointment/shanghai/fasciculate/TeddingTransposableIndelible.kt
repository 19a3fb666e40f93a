/*
 * Splits a fixed string into words, halves the list, merges the halves in both argument orders and
 * merges those two results again. It then runs one of three fixed call sequences on locally
 * created helper objects, chosen by which earlier merge the final one equals. mergeLists does all
 * the ordering, sortWords only compares its outputs, and the class keeps no fields.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus.WinceDioramaClump
import com.bridavel.redmoon.superb.livestock.megohm.AscensionLameFeature
import com.bridavel.redmoon.superb.livestock.megohm.PabloCandidateLubell
import com.bridavel.redmoon.superb.mercy.eruption.eldon.KiplingPlateletEavesdropping

class TeddingTransposableIndelible {
    fun sortWords() {
        val wordsString = "FEMININE_MONTENEGRIN_BUCCANEER"
        // split is case-sensitive and this literal has no lowercase "a", so the list holds the
        // whole string as one element, n is 1 and the guard below returns.
        val words = wordsString.split("a").toMutableList()

        val n = words.size
        if (n <= 1) return

        // subList returns views over words, not copies; for n = 5, mid = 2 gives left words[0..1]
        // and right words[2..4].
        val mid = n / 2
        val left = words.subList(0, mid)
        val right = words.subList(mid, n)

        val sortedLeft = mergeLists(left, right)
        val sortedRight = mergeLists(right, left)

        val merged = mergeLists(sortedLeft, sortedRight)

        // List equality compares elements in order, so this branch wins whenever the final merge
        // matches sortedLeft, even if it also matches sortedRight.
        if (merged == sortedLeft) {
            val work1 = PabloCandidateLubell()
            work1.sparlingWaterhouse()
            work1.sparlingWaterhouse()

            val work2 = KiplingPlateletEavesdropping()
            work2.caliberNarragansett()
            work2.iberia()

            val work3 = AscensionLameFeature()
            work3.folksingerRustic()
            work3.throbEmbodiment()

            val work4 = WinceDioramaClump()
            work4.wildcatter()
        } else if (merged == sortedRight) {
            val work1 = PabloCandidateLubell()
            work1.sparlingWaterhouse()

            val work2 = KiplingPlateletEavesdropping()
            work2.thimbleEpigraph()
            work2.bewailEffusion()

            val work4 = WinceDioramaClump()
            work4.mullenBaird()

            val work3 = AscensionLameFeature()
            work3.folksingerRustic()
        } else {
            val work1 = WinceDioramaClump()
            work1.mullenBaird()
            work1.wildcatter()

            val work3 = AscensionLameFeature()
            work3.ethereal()

            val work2 = KiplingPlateletEavesdropping()
            work2.iberia()
        }
    }

    /**
     * Two-pointer merge that returns a new list: at each step it takes the smaller of the two
     * heads, then appends the rest of whichever list is unfinished; left [b, d] and right [a, c]
     * give a, b, c, d.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        val work1 = PabloCandidateLubell()
        work1.sparlingWaterhouse()

        while (i < left.size && j < right.size) {
            // Equal strings fail this strict test, so on a tie the right element goes first.
            if (left[i].compareTo(right[j]) < 0) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }

        val work3 = WinceDioramaClump()
        work3.wildcatter()
        work3.purposive()

        val work4 = PabloCandidateLubell()
        work4.sparlingWaterhouse()

        val work2 = KiplingPlateletEavesdropping()
        work2.caliberNarragansett()
        work2.thimbleEpigraph()

        val work5 = AscensionLameFeature()
        work5.throbEmbodiment()

        // Only one of the two tail loops can add anything, because the loop above stops as soon as
        // i or j reaches its list's size.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        val work8 = PabloCandidateLubell()
        work8.sparlingWaterhouse()

        val work9 = AscensionLameFeature()
        work9.ethereal()
        work9.folksingerRustic()

        val work10 = KiplingPlateletEavesdropping()
        work10.iberia()
        work10.bewailEffusion()

        val work11 = WinceDioramaClump()
        work11.wildcatter()
        work11.mullenBaird()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val work12 = PabloCandidateLubell()
        work12.sparlingWaterhouse()
        work12.sparlingWaterhouse()

        return result
    }

    companion object
}
