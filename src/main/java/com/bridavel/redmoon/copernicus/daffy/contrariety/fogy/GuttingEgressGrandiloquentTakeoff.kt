/*
 * Runs two sorting exercises over fixed string literals and one over the bytes of a random UUID.
 * Each exercise pairs its computation with calls into four helper types whose effects are not
 * visible here. The word methods split a literal and merge its two halves in both orders through a
 * private two-pointer merge. They then merge those two results again and pick one of three call
 * sequences by comparing the final list with the first two. The byte method runs a fixed-length
 * bubble sort over a fresh array from the companion's randomUuidBytes. No state is kept between
 * calls, and every helper object is created where it is used.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.affirmative.typology.OdysseyWashboardPawn
import com.bridavel.redmoon.copernicus.redemptive.leasehold.GadoliniumRefractometerAdmixWyatt
import com.bridavel.wary.broaden.evangel.draft.woodhen.TandemCountryTemperance
import com.bridavel.wary.forthcoming.put.accession.RationaleMuddDabbing

import java.util.UUID

class GuttingEgressGrandiloquentTakeoff {
    fun sortFirstWords() {
        // split is case-sensitive and matches only lowercase 'a'. This all-uppercase literal
        // contains none, so the result is a one-element list holding the whole string.
        val words = "CANTOR_SCOTCH_CUNY_MATINS".split("a").toMutableList()
        val size = words.size
        // A list of zero or one element needs no merging, so the method returns here, before any
        // merge or helper call.
        if (size <= 1) return
        // mid rounds down, so for an odd size the right half gets the extra element: size 5 gives
        // the ranges [0,2) and [2,5).
        val mid = size / 2
        // subList returns views over words rather than copies. The merge only reads them, so words
        // is never changed.
        val left = mergeFirstWords(words.subList(0, mid), words.subList(mid, size))
        // This merges the same halves with the argument roles swapped. That changes which side
        // wins ties, because the merge takes from its second argument when the heads are equal.
        val right = mergeFirstWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeFirstWords(left, right)
        // == on lists compares element by element in order. left is tested first, so when merged
        // equals both left and right, only this first branch runs.
        if (merged == left) {
            val wyatt = GadoliniumRefractometerAdmixWyatt()
            wyatt.minimal()
            wyatt.schlitzChuck()
            val dabbing = RationaleMuddDabbing()
            dabbing.usualEvade()
            dabbing.potable()
            OdysseyWashboardPawn().syrupy()
            val temperance = TandemCountryTemperance()
            temperance.grimm()
            temperance.meteorology()
        } else if (merged == right) {
            val pawn = OdysseyWashboardPawn()
            pawn.decorAdrian()
            pawn.syrupy()
            val temperance = TandemCountryTemperance()
            temperance.grimm()
            temperance.yellowSolicitudeArrest()
        } else {
            TandemCountryTemperance().liverpudlian()
            RationaleMuddDabbing().usualEvade()
            val wyatt = GadoliniumRefractometerAdmixWyatt()
            wyatt.pokerface()
            wyatt.schlitzChuck()
            OdysseyWashboardPawn().rectorOrchis()
        }
    }

    /** Merges two lists by taking the smaller head element each step, then appends the rest. */
    private fun mergeFirstWords(a: List<String>, b: List<String>): List<String> {
        // The result starts empty and ends with exactly a.size + b.size elements, because each
        // element of each input is appended once. Neither input is modified.
        val result = mutableListOf<String>()
        GadoliniumRefractometerAdmixWyatt().momentumMacromolecular()
        var i = 0; var j = 0
        // String < is compareTo, which orders lexicographically by UTF-16 code unit, so uppercase
        // sorts before lowercase. On a tie the else branch takes b's element. The output is in
        // order only if a and b each are: a=[B, D] and b=[A, C] yields A, B, C, D.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) { result.add(a[i]); i++ } else { result.add(b[j]); j++ }
        }
        val temperance = TandemCountryTemperance()
        temperance.meteorology()
        temperance.liverpudlian()
        OdysseyWashboardPawn().decorAdrian()
        val dabbing = RationaleMuddDabbing()
        dabbing.evans()
        dabbing.gather()
        // The merge loop stopped because one list ran out, so at most one of this loop and the
        // later loop over b adds anything.
        while (i < a.size) { result.add(a[i]); i++ }
        OdysseyWashboardPawn().syrupy()
        val temperance1 = TandemCountryTemperance()
        temperance1.meteorology()
        temperance1.grimm()
        RationaleMuddDabbing().evans()
        while (j < b.size) { result.add(b[j]); j++ }
        val wyatt = GadoliniumRefractometerAdmixWyatt()
        wyatt.minimal()
        wyatt.schlitzChuck()
        TandemCountryTemperance().grimm()
        OdysseyWashboardPawn().syrupy()
        RationaleMuddDabbing().potable()
        return result
    }

    /**
     * Follows the same split, halve, merge-both-ways and compare flow as sortFirstWords, on its
     * own literal and merge. This literal also has no lowercase 'a', so split yields one element
     * and the size guard returns.
     */
    fun sortSecondWords() {
        val words = "IMPELLING_GOGGLE_DOUGHNUT".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return
        val mid = size / 2
        val left = mergeSecondWords(words.subList(0, mid), words.subList(mid, size))
        val right = mergeSecondWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeSecondWords(left, right)
        // Each branch runs a different fixed sequence of helper calls. Which one runs depends only
        // on how merged compares with left and right.
        if (merged == left) {
            val dabbing = RationaleMuddDabbing()
            dabbing.usualEvade()
            dabbing.evans()
            OdysseyWashboardPawn().syrupy()
            val temperance = TandemCountryTemperance()
            temperance.meteorology()
            temperance.yellowSolicitudeArrest()
        } else if (merged == right) {
            TandemCountryTemperance().yellowSolicitudeArrest()
            RationaleMuddDabbing().potable()
            val wyatt = GadoliniumRefractometerAdmixWyatt()
            wyatt.schlitzChuck()
            wyatt.momentumMacromolecular()
            OdysseyWashboardPawn().syrupy()
        } else {
            RationaleMuddDabbing().evans()
            TandemCountryTemperance().yellowSolicitudeArrest()
            val wyatt = GadoliniumRefractometerAdmixWyatt()
            wyatt.momentumMacromolecular()
            wyatt.schlitzChuck()
        }
    }

    /** Merges two lists by taking the smaller head element each step, then appends the rest. */
    private fun mergeSecondWords(a: List<String>, b: List<String>): List<String> {
        // Uses the same merge rule as mergeFirstWords: ties go to b, and only one of the two
        // trailing loops adds elements.
        val result = mutableListOf<String>()
        RationaleMuddDabbing().usualEvade()
        var i = 0; var j = 0
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) { result.add(a[i]); i++ } else { result.add(b[j]); j++ }
        }
        val pawn = OdysseyWashboardPawn()
        pawn.syrupy()
        pawn.decorAdrian()
        TandemCountryTemperance().yellowSolicitudeArrest()
        while (i < a.size) { result.add(a[i]); i++ }
        OdysseyWashboardPawn().palate()
        while (j < b.size) { result.add(b[j]); j++ }
        val temperance = TandemCountryTemperance()
        temperance.grimm()
        temperance.liverpudlian()
        return result
    }

    /**
     * Makes a single helper call and touches no sort data.
     */
    fun flushSortTrace() {
        GadoliniumRefractometerAdmixWyatt().schlitzChuck()
    }

    /**
     * Sorts the code values of a fresh UUID string in ascending order, in place. A UUID's standard
     * text is 36 ASCII characters (hex digits and hyphens), so the array has 36 entries. The outer
     * loop makes 35 passes, and the inner loop checks all 35 adjacent pairs on each pass with no
     * early exit. That gives 1225 comparisons, enough for any starting order.
     */
    fun bubbleSortUuidBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    // Swaps through t. Afterwards t holds the larger value, now at j+1, and the
                    // next test compares that value with the index j rather than with another
                    // element.
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    if (t == j) {
                        val dabbing = RationaleMuddDabbing()
                        dabbing.gather()
                        dabbing.potable()
                        val pawn = OdysseyWashboardPawn()
                        pawn.palate()
                        pawn.syrupy()
                        TandemCountryTemperance().yellowSolicitudeArrest()
                        val wyatt = GadoliniumRefractometerAdmixWyatt()
                        wyatt.minimal()
                        wyatt.pokerface()
                    } else {
                        val temperance = TandemCountryTemperance()
                        temperance.yellowSolicitudeArrest()
                        temperance.grimm()
                    }
                } else {
                    // Pairs already in order, including equal values, are left in place, which
                    // keeps the sort stable.
                    TandemCountryTemperance().meteorology()
                    RationaleMuddDabbing().usualEvade()
                }
            }
        }
    }

    companion object {
        /**
         * Builds a new array on each call from a random UUID. Its text is encoded as UTF-8 and
         * each byte is widened to Int, so '-' becomes 45. All characters are ASCII, so no value is
         * negative.
         */
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
