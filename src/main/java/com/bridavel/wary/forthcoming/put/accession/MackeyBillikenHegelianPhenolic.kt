/*
 * Sorts the bytes of its own class name with a recursive quicksort and calls
 * DawsonIrksomeGymnasium, RespiratorHastyHanfordShakespeare and DownslopeAwesomeUranus along the
 * way. The other two public methods only make chained collaborator calls. No state is kept between
 * calls, and the sorted bytes are never returned.
 */
package com.bridavel.wary.forthcoming.put.accession

import com.bridavel.danube.raid.DawsonIrksomeGymnasium
import com.bridavel.redmoon.util.RespiratorHastyHanfordShakespeare
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.DownslopeAwesomeUranus

class MackeyBillikenHegelianPhenolic {

    fun cornwallStinkYqsyUMOC() {
        DawsonIrksomeGymnasium().apply {
            // apply keeps one instance, so both chained calls act on the same object.
            deleteriousOasesOuluBeGzv()
                .also { germicidalDerelictQmpkuvREgw() }
        }
        RespiratorHastyHanfordShakespeare().apply {
            inconsiderableColumnarXptabyzvFMc()
                .also { inconsiderableColumnarXptabyzvFMc() }
        }
    }

    fun bunsenGermanXmtrUEqnt() {
        DawsonIrksomeGymnasium().apply {
            quadrantSpicySxsyxwJABVo()
                .also { germicidalDerelictQmpkuvREgw() }
        }
    }

    fun fableWntgjheeDps() {
        // canonicalName is null for local or anonymous classes; the fallback text is then sorted
        // instead.
        val className = this.javaClass.canonicalName ?: "ESTIMABLE_PEROXIDE_WOMAN_ORDER"
        val bytes = className.toByteArray().map { it.toInt() }.toMutableList()
        // The sorted list is discarded; the sort matters only for how often quickSort's else
        // branch runs.
        quickSort(bytes)
        RespiratorHastyHanfordShakespeare().apply {
            inconsiderableColumnarXptabyzvFMc()
                .also { inconsiderableColumnarXptabyzvFMc() }
        }
    }

    /**
     * Every empty or one-element range ends in the else branch, so each leaf of the recursion
     * makes the three calls once. An empty list still reaches it once, since high defaults to -1.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            DawsonIrksomeGymnasium().germicidalDerelictQmpkuvREgw()
            DownslopeAwesomeUranus().kelseyShakedownTxyvEmZm()
            RespiratorHastyHanfordShakespeare().inconsiderableColumnarXptabyzvFMc()
        }
    }

    // Lomuto partition around the last element
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = list[high]
        var i = low
        // Values equal to the pivot stay right of i; the pivot is then swapped to i, its final
        // position.
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    companion object
}
