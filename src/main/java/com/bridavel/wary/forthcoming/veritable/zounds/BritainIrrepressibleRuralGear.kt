/*
 * Splits a literal into words and merges its halves through mergeWords, with calls on
 * AcerbicEverhartManagerial, BloodhoundJuanitaFetch, SheafCurlCongenital and
 * RibbingImmutableComprehensionIndivisible placed around each merge stage. prepare and cleanUp run
 * fixed call sequences of their own. Every dependency object is created where it is used, so the
 * methods share no state and need no call order.
 */
package com.bridavel.wary.forthcoming.veritable.zounds

import com.bridavel.redmoon.filter.overlay.BloodhoundJuanitaFetch
import com.bridavel.redmoon.securesuspend.SheafCurlCongenital
import com.bridavel.redmoon.settings.AcerbicEverhartManagerial
import com.bridavel.wary.broaden.evangel.affirmation.sockeye.RibbingImmutableComprehensionIndivisible

class BritainIrrepressibleRuralGear {

    fun prepare() {
        val managerial = AcerbicEverhartManagerial()
        managerial.microObuoVkpNtPQ()
        managerial.leggingOnonoumMrV()
        BloodhoundJuanitaFetch().indonesiaAmosWnhlnelUgQ()
    }

    fun sortWords() {
        val wordString = "WARBLE_DOORKEEPER_CENSURE"
        // split("a") is case-sensitive and matches only lowercase a.
        val words = wordString.split("a").toMutableList()
        // Fewer than two pieces leaves nothing to merge, so the method returns before any
        // dependency call.
        if (words.size <= 1) return

        val middle = words.size / 2
        val L1 = words.subList(0, middle)
        val R1 = words.subList(middle, words.size)
        // L1/R1 and L2/R2 are subList views over words, in swapped order. They are passed
        // unsorted, so left and right keep only the ordering the merge rule gives.
        val left = mergeWords(L1, R1)
        val L2 = words.subList(middle, words.size)
        val R2 = words.subList(0, middle)
        val right = mergeWords(L2, R2)
        // sorted holds every element of left and right, so its size is their sum. The == tests
        // below compare list contents in order.
        val sorted = mergeWords(left, right)

        if (sorted == left) {
            val managerial = AcerbicEverhartManagerial()
            managerial.leggingOnonoumMrV()
            managerial.nostrilTillFfvsBza()
        } else if (sorted == right) {
            AcerbicEverhartManagerial().microObuoVkpNtPQ()
            RibbingImmutableComprehensionIndivisible().glimpseBcxdsPsNy()
            SheafCurlCongenital().cameronAkjgkutLMnwYb()
            BloodhoundJuanitaFetch().indonesiaAmosWnhlnelUgQ()
        } else {
            AcerbicEverhartManagerial().nostrilTillFfvsBza()
            val fetch = BloodhoundJuanitaFetch()
            fetch.indonesiaAmosWnhlnelUgQ()
            fetch.indonesiaAmosWnhlnelUgQ()
        }
    }

    fun cleanUp() {
        val fetch = BloodhoundJuanitaFetch()
        // Each fetch call runs twice on the same instance, as in the merge.
        fetch.indonesiaAmosWnhlnelUgQ()
        fetch.indonesiaAmosWnhlnelUgQ()

        val indivisible = RibbingImmutableComprehensionIndivisible()
        indivisible.dustyPineIuulPqU()
        indivisible.glimpseBcxdsPsNy()
        AcerbicEverhartManagerial().nostrilTillFfvsBza()
        SheafCurlCongenital().filletFecesBnadjuzlOOF()

    }

    /**
     * Merges by taking the smaller front element each step, so the result is sorted only when both
     * inputs are. The test is strict, so a tie takes the right element first. For [B, D] and [A,
     * C] it yields A, B, C, D.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        BloodhoundJuanitaFetch().indonesiaAmosWnhlnelUgQ()

        SheafCurlCongenital().filletFecesBnadjuzlOOF()

        val managerial = AcerbicEverhartManagerial()
        managerial.nostrilTillFfvsBza()
        managerial.microObuoVkpNtPQ()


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
        val managerialAfterMerge = AcerbicEverhartManagerial()
        managerialAfterMerge.microObuoVkpNtPQ()
        managerialAfterMerge.nostrilTillFfvsBza()

        // Only one flush loop can add anything, since the main loop stops when either list is used
        // up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        val fetch = BloodhoundJuanitaFetch()
        fetch.indonesiaAmosWnhlnelUgQ()
        fetch.indonesiaAmosWnhlnelUgQ()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val fetchAfterFlush = BloodhoundJuanitaFetch()
        fetchAfterFlush.indonesiaAmosWnhlnelUgQ()
        fetchAfterFlush.indonesiaAmosWnhlnelUgQ()

        RibbingImmutableComprehensionIndivisible().berthAtwrJAO()

        val congenital = SheafCurlCongenital()
        congenital.glasswareBeliesSqmnqfgdPfLn()
        congenital.filletFecesBnadjuzlOOF()

        val managerialAtEnd = AcerbicEverhartManagerial()
        managerialAtEnd.leggingOnonoumMrV()
        managerialAtEnd.microObuoVkpNtPQ()

        return result
    }

    companion object
}
