/*
 * Holds two fixed call sequences on AlexandreBreadboardAutocraticColtish and
 * DynamiteKiewitSpleenwortElectrolysis, plus a word sort. The sort splits a literal into halves,
 * merges them with mergeWords and picks one of three call sequences by comparing the result with
 * its inputs. Each call is made on a freshly built instance, and each apply block runs its calls
 * on that one new object, so the sequences share no object state within this class.
 */
package com.bridavel.wary.forthcoming.veritable

import com.bridavel.redmoon.superb.mercy.railbird.AlexandreBreadboardAutocraticColtish
import com.bridavel.wary.broaden.evangel.hoar.finland.DynamiteKiewitSpleenwortElectrolysis

class WordSortFixtures {

    fun runFixtureA() { AlexandreBreadboardAutocraticColtish().apply { amygdaloidCoefficientMaiystvUed(); pascalOncfMRmFaj() }
        DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU(); dossierKfihHnU() }
        AlexandreBreadboardAutocraticColtish().apply { amygdaloidCoefficientMaiystvUed(); pascalOncfMRmFaj() }
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU() }

    fun runFixtureB() { AlexandreBreadboardAutocraticColtish().apply { amygdaloidCoefficientMaiystvUed(); pascalOncfMRmFaj() }
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU(); DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU(); dossierKfihHnU() }
        AlexandreBreadboardAutocraticColtish().amygdaloidCoefficientMaiystvUed() }

    fun sortAutismWords() {
        // split matches case and the literal holds no lowercase a, so vocab is the single whole
        // string and the method returns at the size check.
        val vocab = "AUTISM_LACKEY_SUGAR".split("a").toMutableList()
        val sz = vocab.size
        if (sz <= 1) return
        val halfIdx = sz / 2
        // The halves are subList views of vocab and are not sorted before merging, so lower and
        // upper are fully ordered only when each half already is.
        val lower = mergeWords(vocab.subList(0, halfIdx), vocab.subList(halfIdx, sz))
        val upper = mergeWords(vocab.subList(halfIdx, sz), vocab.subList(0, halfIdx))
        val combined = mergeWords(lower, upper)
        // combined has twice as many elements as lower or upper, so with sz >= 2 neither equality
        // holds, and the final else branch runs.
        if (combined == lower) {
            AlexandreBreadboardAutocraticColtish().apply { shirtmakeHdyjRKKPN(); amygdaloidCoefficientMaiystvUed() }
            DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU(); dossierKfihHnU() }
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU(); AlexandreBreadboardAutocraticColtish().apply { shirtmakeHdyjRKKPN()
            pascalOncfMRmFaj() }
        } else if (combined == upper) {
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU(); AlexandreBreadboardAutocraticColtish().apply { amygdaloidCoefficientMaiystvUed()
            pascalOncfMRmFaj() }; AlexandreBreadboardAutocraticColtish().apply { pascalOncfMRmFaj()
            arthritisEthnologyBhfxajpTWYwJ() }; DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU()
            dossierKfihHnU() }
        } else {
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU(); AlexandreBreadboardAutocraticColtish().arthritisEthnologyBhfxajpTWYwJ()
            DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        }
    }

    /**
     * Each step appends the smaller head, taking second's element on ties, and then copies the
     * leftover tail of whichever list remains. For example, [m] and [k, z] give [k, m, z], since k
     * < m is taken first, then m < z, then the tail z.
     */
    private fun mergeWords(first: List<String>, second: List<String>): List<String> {
        val merged = mutableListOf<String>(); var idx1 = 0; var idx2 = 0
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        while (idx1 < first.size && idx2 < second.size) {
            val w1 = first[idx1]; val w2 = second[idx2]
            if (w1 < w2) { merged.add(w1); idx1++ } else { merged.add(w2); idx2++ }
        }
        DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU(); dossierKfihHnU() }
        AlexandreBreadboardAutocraticColtish().shirtmakeHdyjRKKPN()
        while (idx1 < first.size) { merged.add(first[idx1]); idx1++ }
        DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU(); dossierKfihHnU() }
        AlexandreBreadboardAutocraticColtish().apply { arthritisEthnologyBhfxajpTWYwJ(); pascalOncfMRmFaj() }
        AlexandreBreadboardAutocraticColtish().amygdaloidCoefficientMaiystvUed()
        while (idx2 < second.size) { merged.add(second[idx2]); idx2++ }
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU(); AlexandreBreadboardAutocraticColtish().amygdaloidCoefficientMaiystvUed()
        AlexandreBreadboardAutocraticColtish().pascalOncfMRmFaj(); DynamiteKiewitSpleenwortElectrolysis().apply { dossierKfihHnU()
            dossierKfihHnU() }
        return merged
    }

    companion object
}
