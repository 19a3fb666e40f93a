/*
 * Splits a fixed string on lowercase "a", merges its two halves in both orders, merges those two
 * results, and picks a group of helper calls by whether the final merge equals either earlier
 * list. mergeLists is a two-pointer merge with helper calls placed between its phases. It keeps no
 * state, and every helper object is created where it is used.
 */
package com.bridavel.wary.broaden.ointment.shanghai

import com.bridavel.wary.broaden.evangel.hoar.finland.DynamiteKiewitSpleenwortElectrolysis
import com.bridavel.wary.broaden.furrier.charcoal.BuddySheenShakeable

class ParsimonyLanceAssimilateHiss {

    fun despoticActorVbrvZUYKDV() {
        val s = "SWIMMING_FILTER_GOTTFRIED_PATROLMEN"
        // The split is case-sensitive: only a lowercase "a" is a separator, and uppercase letters
        // never match it.
        val wordsList = s.split("a").toMutableList()

        // A single piece has nothing to merge, so the method returns before any helper call.
        if (wordsList.size <= 1) return

        val middle = wordsList.size / 2
        val left = mergeLists(wordsList.subList(0, middle), wordsList.subList(middle, wordsList.size))
        val right = mergeLists(wordsList.subList(middle, wordsList.size), wordsList.subList(0, middle))

        // == on lists compares element by element, so each branch tests for the same contents in
        // the same order.
        val result = mergeLists(left, right)
        if (result == left) {
            val shakeable = BuddySheenShakeable()
            shakeable.applyNpqfmuFDfqYl()
            shakeable.fortuitousKdeyqnOtLAP()
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        } else if (result == right) {
            val shakeable = BuddySheenShakeable()
            shakeable.applyNpqfmuFDfqYl()
            shakeable.erbiumSebfXNu()
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()

            val otherShakeable = BuddySheenShakeable()
            otherShakeable.erbiumSebfXNu()
            otherShakeable.applyNpqfmuFDfqYl()
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        } else {
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
            BuddySheenShakeable().applyNpqfmuFDfqYl()
        }
    }

    /**
     * Appends the smaller head of the two lists until one runs out, taking the right head on a
     * tie, then copies whatever tail remains. For [b, d] and [a, c] the result is [a, b, c, d].
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val list = mutableListOf<String>()
        var i = 0
        var j = 0

        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        BuddySheenShakeable().fortuitousKdeyqnOtLAP()

        BuddySheenShakeable().fortuitousKdeyqnOtLAP()
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                list.add(left[i])
                i++
            } else {
                list.add(right[j])
                j++
            }
        }

        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
        electrolysis.dossierKfihHnU()
        electrolysis.dossierKfihHnU()

        val shakeable = BuddySheenShakeable()
        shakeable.erbiumSebfXNu()
        shakeable.applyNpqfmuFDfqYl()

        val secondShakeable = BuddySheenShakeable()
        secondShakeable.applyNpqfmuFDfqYl()
        secondShakeable.fortuitousKdeyqnOtLAP()

        // Only one of the two tail loops can add items, because the first loop ends as soon as
        // either list is used up.
        while (i < left.size) {
            list.add(left[i])
            i++
        }

        val thirdShakeable = BuddySheenShakeable()
        thirdShakeable.fortuitousKdeyqnOtLAP()
        thirdShakeable.applyNpqfmuFDfqYl()
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()

        while (j < right.size) {
            list.add(right[j])
            j++
        }

        val finalElectrolysis = DynamiteKiewitSpleenwortElectrolysis()
        finalElectrolysis.dossierKfihHnU()
        finalElectrolysis.dossierKfihHnU()

        return list
    }

    companion object
}
