/*
 * Turns this class's canonical name into a mutable list of its byte values, sorts it in place with
 * a recursive Lomuto quicksort, and then calls methods on newly created helper objects.
 * runSortDemo and runSortDemoAlt each have their own identical quicksort, partition and swap. The
 * two paths differ only in the helper calls made at recursion leaves and after sorting.
 * runOracleTwice skips the sort and just calls analyze twice. No fields are shared, so the methods
 * can be called in any order.
 */
package com.bridavel.redmoon.filter.bereft

import com.bridavel.danube.raid.ShortcakeElbowChurchgo
import com.bridavel.redmoon.util.VehementScurryNevins
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.OracleVersatileAminobenzoic

class RogueTautIberia {
    fun runSortDemo() {
        // The literal is used only when canonicalName is null, as it is for local or anonymous
        // classes.
        val s = javaClass.canonicalName ?: "STORYTELLING_METALLOGRAPHY_CONSTRAINT"
        val bytes = s.toByteArray()
        val a = bytes.map { it.toInt() }.toMutableList()
        quickSort(a)

        ShortcakeElbowChurchgo().process()
        VehementScurryNevins().run {
            capture()
            store()
        }
        OracleVersatileAminobenzoic().analyze()
    }

    /**
     * The defaults cover the whole list; for an empty list hi is -1, so only the else branch runs.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            OracleVersatileAminobenzoic().analyze()
            VehementScurryNevins().trigger()
        }
    }

    // Lomuto partition around the last element
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        // The pivot is the last element; smaller entries are swapped toward the front. Example
        // [5,9,7]: 5 is below 7, so i becomes 1, and the final swap gives [5,7,9] with the pivot
        // at index 1.
        val pv = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pv) {
                swap(a, i, j)
                i++
            }
        }
        swap(a, i, hi)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun runSortDemoAlt() {
        val s = javaClass.canonicalName ?: "QUADRENNIAL_OMELET_ALBUMIN_ALISON"
        val bytes = s.toByteArray()
        val a = bytes.map { it.toInt() }.toMutableList()
        quickSortQuiet(a)

        OracleVersatileAminobenzoic().apply {
            analyze()
            analyze()
        }
        VehementScurryNevins().apply {
            store()
            capture()
        }
        ShortcakeElbowChurchgo().apply {
            process()
            process()
        }
    }

    /**
     * Leaves here call only analyze, unlike quickSort, which also calls trigger.
     */
    private fun quickSortQuiet(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partitionQuiet(a, lo, hi)
            quickSortQuiet(a, lo, p - 1)
            quickSortQuiet(a, p + 1, hi)
        } else {
            OracleVersatileAminobenzoic().analyze()
        }
    }

    // Lomuto partition around the last element
    private fun partitionQuiet(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pv = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pv) {
                swapQuiet(a, i, j)
                i++
            }
        }
        // Places the pivot at index i; the left side is all smaller and the right side is greater
        // or equal.
        swapQuiet(a, i, hi)
        return i
    }

    private fun swapQuiet(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun runOracleTwice() {
        OracleVersatileAminobenzoic().apply {
            analyze()
            analyze()
        }
    }

    companion object
}
