/*
 * Builds a mutable list of the byte values of this class's canonical name and sorts it in place
 * with a recursive Lomuto quicksort, then calls a fixed sequence of methods on newly created
 * helper objects. Two independent paths do this: sortClassNameBytes and sortClassNameBytesAlt each
 * use their own quicksort, partition and swap. The two paths differ only in which helper methods
 * they call, both at each recursion leaf and after sorting. No state is kept between calls.
 */
package com.bridavel.redmoon.filter.bereft

import com.bridavel.redmoon.util.ZoundsElementaryWaals
import com.bridavel.wary.broaden.evangel.affirmation.withhold.BattelleYeahVaneDavis
import com.bridavel.wary.broaden.evangel.affirmation.withhold.MechanistGunfireEchidnaNeoteny

class RichmondSeventyfoldForcible {
    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal is used then.
        val s = javaClass.canonicalName ?: "DEVISE_POIGNANT_ALPHA_BEGIN"
        // Kotlin encodes as UTF-8 and bytes are signed, so non-ASCII characters become negative
        // ints and sort first.
        val bytes = s.toByteArray()
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list)

        BattelleYeahVaneDavis().prepare()
        ZoundsElementaryWaals().arrange()
        MechanistGunfireEchidnaNeoteny().run {
            check()
            update()
        }
        BattelleYeahVaneDavis().record()
    }

    /**
     * An empty list gives hi = -1, so lo < hi fails at once and only the else branch runs.
     */
    private fun quickSort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partition(a, lo, hi)
            quickSort(a, lo, p - 1)
            quickSort(a, p + 1, hi)
        } else {
            BattelleYeahVaneDavis().apply { prepare(); record() }
            MechanistGunfireEchidnaNeoteny().check()
        }
    }

    // Lomuto partition around the last element
    private fun partition(a: MutableList<Int>, lo: Int, hi: Int): Int {
        // Entries smaller than the pivot are moved before index i; equal ones stay after it.
        // Example [3,1,2] with pivot 2: only 1 is smaller, so i ends at 1 and the list becomes
        // [1,2,3].
        val pv = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pv) {
                swap(a, i, j)
                i++
            }
        }
        // Moves the pivot into slot i, its final sorted position, so the recursion can skip it.
        swap(a, i, hi)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun sortClassNameBytesAlt() {
        val s = javaClass.canonicalName ?: "YACHT_ATTESTATION_BONDSMEN_STEEPLE"
        val bytes = s.toByteArray()
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSortAlt(list)

        MechanistGunfireEchidnaNeoteny().run {
            update()
            refresh()
        }
        BattelleYeahVaneDavis().apply {
            prepare()
            record()
        }
        ZoundsElementaryWaals().mix()
    }

    /**
     * Sorts the same way as quickSort, but each leaf calls settle and check instead.
     */
    private fun quickSortAlt(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = partitionAlt(a, lo, hi)
            quickSortAlt(a, lo, p - 1)
            quickSortAlt(a, p + 1, hi)
        } else {
            BattelleYeahVaneDavis().settle()
            MechanistGunfireEchidnaNeoteny().check()
        }
    }

    // Lomuto partition around the last element
    private fun partitionAlt(a: MutableList<Int>, lo: Int, hi: Int): Int {
        val pv = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pv) {
                swapAlt(a, i, j)
                i++
            }
        }
        swapAlt(a, i, hi)
        return i
    }

    private fun swapAlt(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    companion object
}
