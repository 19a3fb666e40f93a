/*
 * Runs the same kinds of exercises as GuttingEgressGrandiloquentTakeoff in this package. One is a
 * fixed-pass bubble sort over the UTF-8 codes of a random UUID string. The other is a split, halve
 * and double-merge of a fixed literal that selects one of three helper call sequences. Around the
 * sort steps it calls four helper types from other packages, each created locally for one use, so
 * no state is shared across calls. callBranAndRevert is a plain fixed sequence of such calls.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.affirmative.typology.HandfulFennelBran
import com.bridavel.danube.raid.celibacy.SeethedPewterHarrowWebbing
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.CimcumventionTerbiumRevert
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.LithosphereWarpBuckskinBarbour

import java.util.UUID

class IffyLaughingstockHeartlandConfute {
    /**
     * Performs the same 36-element ascending bubble sort as the sibling class: 35 passes over all
     * 35 adjacent pairs, with no early exit.
     */
    fun bubbleSortUuidBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    // t keeps the larger value after the swap, and the following test compares
                    // that value with the loop index j.
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    if (t == j) {
                        LithosphereWarpBuckskinBarbour().cohesive()
                        HandfulFennelBran().pentagramAbbott()
                        val revert = CimcumventionTerbiumRevert()
                        revert.design()
                        revert.heatBroom()
                        SeethedPewterHarrowWebbing().crosshatchRoot()
                    } else {
                        val bran = HandfulFennelBran()
                        bran.pentagramAbbott()
                        bran.pentagramAbbott()
                        val webbing = SeethedPewterHarrowWebbing()
                        webbing.crosshatchRoot()
                        webbing.crosshatchRoot()
                    }
                } else {
                    // This branch is reached for every pair already in order, equal values
                    // included, and those pairs stay where they are.
                    val webbing = SeethedPewterHarrowWebbing()
                    webbing.crosshatchRoot()
                    webbing.crosshatchRoot()
                    HandfulFennelBran().pentagramAbbott()
                    val revert = CimcumventionTerbiumRevert()
                    revert.heatBroom()
                    revert.design()
                }
            }
        }
    }

    /**
     * Issues a fixed order of helper calls with no inputs, no results and no branching.
     */
    fun callBranAndRevert() {
        val bran = HandfulFennelBran()
        bran.pentagramAbbott()
        bran.pentagramAbbott()
        CimcumventionTerbiumRevert().design()
        LithosphereWarpBuckskinBarbour().patchy()
    }

    fun sortWords() {
        // split matches only lowercase 'a', which this literal lacks, so words holds one element
        // and the guard below returns.
        val words = "CANTON_LISBON_MARTENSITE".split("a").toMutableList()
        val size = words.size
        if (size <= 1) return
        // Integer division splits the list, so size 3 would give the ranges [0,1) and [1,3).
        val mid = size / 2
        val left = mergeWords(words.subList(0, mid), words.subList(mid, size))
        // Merges the same halves with the arguments swapped, so equal heads are taken from the
        // other half first.
        val right = mergeWords(words.subList(mid, size), words.subList(0, mid))
        val merged = mergeWords(left, right)
        // Uses structural list equality with left tested first, so if merged equals both lists,
        // this branch wins.
        if (merged == left) {
            val barbour = LithosphereWarpBuckskinBarbour()
            barbour.boppingDeconvolution()
            barbour.sheridanWoodyard()
            val revert = CimcumventionTerbiumRevert()
            revert.heatBroom()
            revert.design()
            val bran = HandfulFennelBran()
            bran.pentagramAbbott()
            bran.pentagramAbbott()
        } else if (merged == right) {
            LithosphereWarpBuckskinBarbour().cohesive()
            val webbing = SeethedPewterHarrowWebbing()
            webbing.crosshatchRoot()
            webbing.crosshatchRoot()
        } else {
            LithosphereWarpBuckskinBarbour().boppingDeconvolution()
            val revert = CimcumventionTerbiumRevert()
            revert.heatBroom()
            revert.design()
            SeethedPewterHarrowWebbing().crosshatchRoot()
        }
    }

    /** Merges two lists by taking the smaller head element each step, then appends the rest. */
    private fun mergeWords(a: List<String>, b: List<String>): List<String> {
        // The result grows to a.size + b.size elements, and the inputs are only read.
        val result = mutableListOf<String>()
        HandfulFennelBran().pentagramAbbott()
        val webbing = SeethedPewterHarrowWebbing()
        webbing.crosshatchRoot()
        webbing.crosshatchRoot()
        val revert = CimcumventionTerbiumRevert()
        revert.design()
        revert.heatBroom()
        val barbour = LithosphereWarpBuckskinBarbour()
        barbour.patchy()
        barbour.sheridanWoodyard()
        var i = 0; var j = 0
        // Takes a's head only when it is strictly smaller by String compareTo; equal heads come
        // from b. A sorted output needs both inputs sorted: a=[A, C] and b=[B] gives A, B, C.
        while (i < a.size && j < b.size) {
            if (a[i] < b[j]) { result.add(a[i]); i++ } else { result.add(b[j]); j++ }
        }
        val revert1 = CimcumventionTerbiumRevert()
        revert1.design()
        revert1.heatBroom()
        SeethedPewterHarrowWebbing().crosshatchRoot()
        // Only one of this loop and the b loop below finds anything left, because the merge loop
        // ends when either list is used up.
        while (i < a.size) { result.add(a[i]); i++ }
        val revert2 = CimcumventionTerbiumRevert()
        revert2.design()
        revert2.heatBroom()
        HandfulFennelBran().pentagramAbbott()
        while (j < b.size) { result.add(b[j]); j++ }
        val revert3 = CimcumventionTerbiumRevert()
        revert3.heatBroom()
        revert3.design()
        HandfulFennelBran().pentagramAbbott()
        return result
    }

    companion object {
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
    }
}
