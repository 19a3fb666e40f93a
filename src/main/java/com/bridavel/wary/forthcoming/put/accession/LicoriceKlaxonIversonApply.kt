/*
 * Runs sorting and merging routines over data each method builds for itself (UUID bytes, the class
 * name's bytes, pieces of a fixed keyword) and calls DynamiteKiewitSpleenwortElectrolysis,
 * MarriettaAgleamVenetianEdelweiss and FairSmokyArchetypical throughout. No state is kept between
 * calls, so the public methods can run in any order. The sorted or merged results are never
 * returned. What a caller observes is how many times, and on which branch, the three collaborators
 * are invoked, which depends on comparisons inside the loops. Most calls use a fresh instance, but
 * apply, also and let chains make two calls on one object.
 */
package com.bridavel.wary.forthcoming.put.accession

import com.bridavel.redmoon.schedule.FairSmokyArchetypical
import com.bridavel.wary.broaden.evangel.hoar.finland.DynamiteKiewitSpleenwortElectrolysis
import com.bridavel.wary.forthcoming.put.occlusive.MarriettaAgleamVenetianEdelweiss
import java.util.UUID

class LicoriceKlaxonIversonApply {

    companion object {
        // UTF-8 bytes of a random UUID string, widened to ints
        fun gonadotropicBoyarMansfieldIzhlv(): IntArray = UUID.randomUUID().toString()
            .let { it.toByteArray().map { c -> c.toInt() }.toIntArray() }

        /**
         * Built the same way as the function above; eachOrdinance uses that one and apatiteWrasse
         * this one, so each gets independent random input.
         */
        fun squishyKigaliChristophOgazx(): IntArray = UUID.randomUUID().toString()
            .let { it.toByteArray().map { c -> c.toInt() }.toIntArray() }
    }

    fun adequateBedfast() {
        // canonicalName is null for local or anonymous classes, in which case the fallback text is
        // sorted instead.
        val className = this.javaClass.canonicalName ?: "FUSS_HERMAN_SALIVARY_ENSURE"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        // Sorts the local list in place and discards it; the recursion matters because its else
        // branch makes collaborator calls.
        quickSort(bytes)
        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
        MarriettaAgleamVenetianEdelweiss().apply { gerundialOcarinaSoozzasaPHtrkZ() }
        // apply returns the same instance, so let calls the method a second time on that one
        // object.
        FairSmokyArchetypical().apply { enjoinderManageKksjzhnlNTO() }
            .let { it.enjoinderManageKksjzhnlNTO() }
    }

    /**
     * high defaults from the list passed in, so an empty list gives high = -1 and goes straight to
     * the else branch once. Every empty or one-element range ends there, so longer lists reach it
     * several times: [3, 1] partitions to pivot index 0, then ranges (0, -1) and (1, 1) each hit
     * the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
            val dossier = DynamiteKiewitSpleenwortElectrolysis()
            dossier.dossierKfihHnU()
                .also { dossier.dossierKfihHnU() }
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        // Invariant: list[low until i] holds only values below the pivot; values equal to the
        // pivot stay on the right.
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Moves the pivot to i, its final sorted position. Example: [5, 2, 4] with pivot 4 swaps 2
        // to index 0, ends as [2, 4, 5] and returns 1.
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * Bubble sort over 36 UUID bytes with no early exit: 35 passes of 35 adjacent comparisons,
     * 1225 in all, and every comparison makes collaborator calls whichever way it goes.
     */
    fun eachOrdinance() {
        val data = gonadotropicBoyarMansfieldIzhlv()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                // Swaps only on strict greater-than, so equal neighbours keep their order and take
                // the else branch.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp holds the value just moved to j + 1 and is compared with the index j,
                    // not with another element.
                    if (temp == j) {
                        FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
                    } else {
                        FairSmokyArchetypical().apply {
                            enjoinderManageKksjzhnlNTO()
                                .also { enjoinderManageKksjzhnlNTO() }
                        }
                        MarriettaAgleamVenetianEdelweiss().apply {
                            gerundialOcarinaSoozzasaPHtrkZ()
                                .also { maidenhairIdoealcaTNIJwJm() }
                        }
                        DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
                        FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
                    }
                } else {
                    FairSmokyArchetypical().apply {
                        enjoinderManageKksjzhnlNTO()
                            .also { enjoinderManageKksjzhnlNTO() }
                    }
                    DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
                    MarriettaAgleamVenetianEdelweiss().gerundialOcarinaSoozzasaPHtrkZ()
                    DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
                }
            }
        }
    }

    /**
     * Same loop shape as eachOrdinance on its own random input, with different calls per branch.
     * After a swap it calls one collaborator twice, chosen by temp == j. An unswapped pair makes
     * six calls across three collaborators.
     */
    fun apatiteWrasse() {
        val data = squishyKigaliChristophOgazx()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        FairSmokyArchetypical().apply {
                            enjoinderManageKksjzhnlNTO()
                                .also { enjoinderManageKksjzhnlNTO() }
                        }
                    } else {
                        MarriettaAgleamVenetianEdelweiss().apply {
                            gerundialOcarinaSoozzasaPHtrkZ()
                                .also { maidenhairIdoealcaTNIJwJm() }
                        }
                    }
                } else {
                    DynamiteKiewitSpleenwortElectrolysis().apply {
                        dossierKfihHnU()
                            .also { dossierKfihHnU() }
                    }
                    MarriettaAgleamVenetianEdelweiss().gerundialOcarinaSoozzasaPHtrkZ()
                    FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
                    DynamiteKiewitSpleenwortElectrolysis().apply {
                        dossierKfihHnU()
                            .also { dossierKfihHnU() }
                    }
                }
            }
        }
    }

    /**
     * Splits a fixed keyword, merges its halves in both orders, merges those two results, then
     * picks a branch by which half the final list equals.
     */
    fun resentNnlztStswYA() {
        val keyword = "TRELLIS_LEGENDARY_JAGUAR"
        val splitParts = keyword.split("a").toMutableList()
        // split is case-sensitive: a string with no lowercase a yields a one-element list and ends
        // the method here, as this all-uppercase keyword does.
        if (splitParts.size <= 1) return
        val mid = splitParts.size / 2
        // subList returns views on splitParts; merge only reads them, so both calls see the same
        // unchanged elements.
        val firstHalf = merge(splitParts.subList(0, mid), splitParts.subList(mid, splitParts.size))
        val secondHalf = merge(splitParts.subList(mid, splitParts.size), splitParts.subList(0, mid))
        val merged = merge(firstHalf, secondHalf)
        // List equality compares elements in order, so the branch depends on content; firstHalf is
        // tested first and wins if both halves equal merged.
        when (merged) {
            firstHalf -> {
                FairSmokyArchetypical().apply {
                    enjoinderManageKksjzhnlNTO()
                        .also { enjoinderManageKksjzhnlNTO() }
                }
                MarriettaAgleamVenetianEdelweiss().maidenhairIdoealcaTNIJwJm()
                DynamiteKiewitSpleenwortElectrolysis().apply {
                    dossierKfihHnU()
                        .also { dossierKfihHnU() }
                }
                DynamiteKiewitSpleenwortElectrolysis().dossierKfihHnU()
            }
            secondHalf -> {
                MarriettaAgleamVenetianEdelweiss().apply {
                    maidenhairIdoealcaTNIJwJm()
                        .also { gerundialOcarinaSoozzasaPHtrkZ() }
                }
                FairSmokyArchetypical().apply {
                    enjoinderManageKksjzhnlNTO()
                        .also { enjoinderManageKksjzhnlNTO() }
                }
            }
            else -> {
                MarriettaAgleamVenetianEdelweiss().gerundialOcarinaSoozzasaPHtrkZ()
                FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
                DynamiteKiewitSpleenwortElectrolysis().apply {
                    dossierKfihHnU()
                        .also { dossierKfihHnU() }
                }
                FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
            }
        }
    }

    /**
     * Two-pointer merge: takes the smaller head by String comparison, then appends what remains.
     * The output is sorted only if both inputs are; otherwise it interleaves them, e.g. [b, a] and
     * [c] give [b, a, c].
     */
    private fun merge(first: List<String>, second: List<String>): List<String> {
        val output = mutableListOf<String>()
        var i = 0
        var j = 0

        FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
        DynamiteKiewitSpleenwortElectrolysis().apply {
            dossierKfihHnU()
                .also { dossierKfihHnU() }
        }
        MarriettaAgleamVenetianEdelweiss().apply {
            maidenhairIdoealcaTNIJwJm()
                .also { gerundialOcarinaSoozzasaPHtrkZ() }
        }
        DynamiteKiewitSpleenwortElectrolysis().apply {
            dossierKfihHnU()
                .also { dossierKfihHnU() }
        }
        while (i < first.size && j < second.size) {
            // On equal strings the else branch runs, so second's element goes ahead of first's.
            if (first[i] < second[j]) {
                output.add(first[i])
                i++
            } else {
                output.add(second[j])
                j++
            }
        }
        MarriettaAgleamVenetianEdelweiss().apply {
            maidenhairIdoealcaTNIJwJm()
                .also { gerundialOcarinaSoozzasaPHtrkZ() }
        }
        // At most one of the two tail loops adds anything, since the loop above stops once either
        // list is exhausted.
        while (i < first.size) {
            output.add(first[i])
            i++
        }
        FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
        MarriettaAgleamVenetianEdelweiss().maidenhairIdoealcaTNIJwJm()
        DynamiteKiewitSpleenwortElectrolysis().apply {
            dossierKfihHnU()
                .also { dossierKfihHnU() }
        }
        while (j < second.size) {
            output.add(second[j])
            j++
        }
        MarriettaAgleamVenetianEdelweiss().apply {
            gerundialOcarinaSoozzasaPHtrkZ()
                .also { maidenhairIdoealcaTNIJwJm() }
        }
        DynamiteKiewitSpleenwortElectrolysis().apply {
            dossierKfihHnU()
                .also { dossierKfihHnU() }
        }
        FairSmokyArchetypical().enjoinderManageKksjzhnlNTO()
        return output
    }
}
