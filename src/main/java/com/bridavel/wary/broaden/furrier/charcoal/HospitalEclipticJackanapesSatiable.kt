/*
 * Collects the canonical class name's byte values into a mutable list and quicksorts it in place.
 * It then makes two calls on each of three newly created helper objects. quickSort, partition and
 * swap all work on the one list passed down through the recursion.
 */
package com.bridavel.wary.broaden.furrier.charcoal

import com.bridavel.redmoon.superb.livestock.miscegenation.CharringPerditionStella
import com.bridavel.redmoon.superb.livestock.miscegenation.ProposalMarkovPlutarchFacetious
import com.bridavel.wary.forthcoming.brimful.LochRectangleLitigate

class HospitalEclipticJackanapesSatiable {

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and in that case the fixed text
        // is sorted instead.
        val name = this.javaClass.canonicalName ?: "IRELAND_IMMIGRANT_SCANDALOUS_RAISE"
        val bytes = name.toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())

        val tester1 = CharringPerditionStella()
        tester1.chance()
        tester1.process()

        val tester2 = LochRectangleLitigate()
        tester2.fullLares()
        tester2.cannabisExultant()

        val tester3 = ProposalMarkovPlutarchFacetious()
        tester3.midge()
        tester3.ntis()

    }

    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0,
        high: Int = arr.size - 1
    ) {
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            // Every range of fewer than two elements reaches this branch, including the empty
            // range 0..-1 of an empty list.
            ProposalMarkovPlutarchFacetious().midge()
            CharringPerditionStella().chance()
        }
    }

    private fun partition(
        arr: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
        // The last element is the pivot. Smaller values are swapped ahead of index i, and then the
        // pivot lands at i, so [3,1,2] becomes [1,2,3] and 1 is returned.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val hints = arr[a]
        arr[a] = arr[b]
        arr[b] = hints
    }

    companion object

}
