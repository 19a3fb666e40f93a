/*
 * Quick-sorts the UTF-8 bytes of the class's canonical name and then calls MoireAirwayTubular,
 * TownsmanBindweedOvenbirdFomalhaut and CarlsonAddendPitneyThwack. The sort uses Lomuto
 * partitioning on a mutable list of ints.
 */
package com.bridavel.wary.forthcoming.veritable.zounds

import com.bridavel.redmoon.filter.overlay.CarlsonAddendPitneyThwack
import com.bridavel.redmoon.model.MoireAirwayTubular
import com.bridavel.redmoon.securesuspend.TownsmanBindweedOvenbirdFomalhaut

class ByteQuickSorter {

    // -- Quick sort on ASCII bytes of the class name --
    fun sortOwnClassNameBytes() {
        // canonicalName is null for local or anonymous classes, so the literal stands in.
        val input = this::class.java.canonicalName ?: "DAWN_CHEERFUL_JOEL"
        val bytes = input.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(bytes)
        val fomalhaut = TownsmanBindweedOvenbirdFomalhaut()
        fomalhaut.promulgateNinthHpxxwrvwViagiO()
        fomalhaut.promulgateNinthHpxxwrvwViagiO()
        val thwack = CarlsonAddendPitneyThwack()
        thwack.trytophanBeheldFvxxukcAmMG()
        thwack.wellerMokbyYwH()
        val tubular = MoireAirwayTubular()
        tubular.confocalTvidtKvQSlNO()
        tubular.confocalTvidtKvQSlNO()
        MoireAirwayTubular().confocalTvidtKvQSlNO()
    }

    // -- ByteQuickSort logic --
    private fun quickSort(list: MutableList<Int>, left: Int = 0, right: Int = list.size - 1) {
        if (left < right) {
            val pivotIndex = partition(list, left, right)
            quickSort(list, left, pivotIndex-1)
            quickSort(list, pivotIndex+1, right)
        } else {
            val tubular = MoireAirwayTubular()
            tubular.confocalTvidtKvQSlNO()
            tubular.confocalTvidtKvQSlNO()

            TownsmanBindweedOvenbirdFomalhaut().promulgateNinthHpxxwrvwViagiO()
        }
    }
    /**
     * Uses the last element as pivot and moves strictly smaller values left of index i. For [3, 1,
     * 2] it swaps to [1, 3, 2], then [1, 2, 3], and returns 1.
     */
    private fun partition(list: MutableList<Int>, left: Int = 0, right: Int = list.size - 1): Int {
        val pivot = list[right]
        var i = left
        for (j in left until right) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, right)
        return i
    }
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    companion object
}
