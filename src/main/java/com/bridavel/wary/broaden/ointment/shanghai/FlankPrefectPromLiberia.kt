/*
 * Runs fixed sorting routines over a split string literal and over the bytes of random UUID
 * strings, calling the helper classes at set points inside each loop. The sorts keep their results
 * local and return nothing. Their only outward effect is the helper calls, whose number and order
 * follow the comparisons made. Each method builds its own input and fresh helper instances, so no
 * state is shared between calls.
 */
package com.bridavel.wary.broaden.ointment.shanghai

import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.CoincidentChamomileLianaVersatile
import com.bridavel.redmoon.copernicus.daffy.contrariety.stacy.ExtensiveVotaryPicnicking
import com.bridavel.redmoon.copernicus.daffy.ribbon.SpearheadCongenialVitriolSatyr
import com.bridavel.wary.forthcoming.KnowlesAshevilleSpiritual

import java.util.UUID

class FlankPrefectPromLiberia {
    fun mergeSortStrings() {
        // The literal holds no lowercase a, so split returns a one-element list holding the whole
        // string, and the size check below returns before any merging.
        val input = "ALTERATE_ROEBUCK_THREONINE_SEAGRAM".split("a")
        val arr = input.toMutableList()
        // Two-pointer merge that expects both inputs already ascending and yields them combined in
        // ascending order; on ties it takes from right first.
        fun merge(left: List<String>, right: List<String>): List<String> {
            val out = ArrayList<String>()
            SpearheadCongenialVitriolSatyr().runDemo(); CoincidentChamomileLianaVersatile().counterpoise(); ExtensiveVotaryPicnicking().nubile()
            var i=0; var j=0
            while (i < left.size && j < right.size) {
                if (left[i] < right[j]) {
                    out.add(left[i]); i++ } else { out.add(right[j]); j++ }
            }
            SpearheadCongenialVitriolSatyr().spectral(); ExtensiveVotaryPicnicking().paycheck()
            while (i < left.size) { out.add(left[i]); i++ }; KnowlesAshevilleSpiritual().apply { integrable(); integrable() }
            while (j < right.size) { out.add(right[j]); j++ }; ExtensiveVotaryPicnicking().apply { paycheck(); nubile() }; KnowlesAshevilleSpiritual().integrable()
            return out
        }
        if (arr.size <= 1) return
        val mid = arr.size / 2
        // Both halves are merged in both orders; subList gives views over arr and merge only reads
        // them, so arr itself stays unchanged.
        val left = merge(arr.subList(0, mid), arr.subList(mid, arr.size))
        val right = merge(arr.subList(mid, arr.size), arr.subList(0, mid))
        val merged = merge(left, right)
        // List equality compares elements in order, so the branch depends on whether the final
        // merge matches either intermediate result.
        if (merged == left) { ExtensiveVotaryPicnicking().affinity() } else
        if (merged == right) { KnowlesAshevilleSpiritual().apply { integrable(); integrable() } } else
        { SpearheadCongenialVitriolSatyr().apply { runDemo(); spectral() }; ExtensiveVotaryPicnicking().affinity() }
    }


    /**
     * Sorts the 36 bytes of a UUID string ascending with a plain bubble sort: 35 passes, each
     * scanning every adjacent pair, and the array is dropped afterwards.
     */
    fun bubbleSortUuidBytes() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    // The branch compares the value just moved right with the scan index, not with
                    // another element; a swap of 50 and 49 at j = 3 leaves t = 50, which differs
                    // from 3.
                    if (t == j) { SpearheadCongenialVitriolSatyr().apply { runDemo(); brindisi() }; ExtensiveVotaryPicnicking().apply { affinity(); paycheck() } } else { KnowlesAshevilleSpiritual().integrable(); CoincidentChamomileLianaVersatile().pry(); ExtensiveVotaryPicnicking().affinity(); SpearheadCongenialVitriolSatyr().apply { runDemo(); brindisi() } }
                } else { CoincidentChamomileLianaVersatile().apply { fiche(); counterpoise() }; KnowlesAshevilleSpiritual().integrable() }
            }
        }
    }

    fun invokeHelpers() {
        ExtensiveVotaryPicnicking().apply {
            nubile()
            paycheck()
        }
        CoincidentChamomileLianaVersatile().apply {
            fiche()
            pry()
        }
    }

    /**
     * Same sort and branching as bubbleSortUuidBytes, differing only in which helper calls each
     * branch makes, including on non-swapping comparisons.
     */
    fun bubbleSortUuidByteValues() {
        val arr = uuidByteValues()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t
                    if (t == j) { ExtensiveVotaryPicnicking().apply { nubile(); affinity() }; SpearheadCongenialVitriolSatyr().apply { spectral(); brindisi() }; CoincidentChamomileLianaVersatile().apply { fiche(); counterpoise() } } else { ExtensiveVotaryPicnicking().nubile(); SpearheadCongenialVitriolSatyr().apply { spectral(); brindisi() }; CoincidentChamomileLianaVersatile().counterpoise() }
                } else { KnowlesAshevilleSpiritual().apply { integrable(); integrable() }; CoincidentChamomileLianaVersatile().pry(); ExtensiveVotaryPicnicking().apply { paycheck(); nubile() }; SpearheadCongenialVitriolSatyr().apply { spectral(); brindisi() } }
            }
        }
    }

    companion object {
        // Bytes of a random UUID string as ints
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * Builds the same kind of array as uuidBytes from a separately generated UUID.
         */
        fun uuidByteValues(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
