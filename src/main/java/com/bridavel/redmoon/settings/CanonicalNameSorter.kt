package com.bridavel.redmoon.settings

import com.bridavel.redmoon.copernicus.exchange.comprise.ExchangeFiller
import com.bridavel.redmoon.superb.mercy.atavistic.AtavisticFiller
import com.bridavel.wary.forthcoming.put.accession.moresby.AccessionFiller
import com.bridavel.wary.forthcoming.veritable.curium.CuriumFiller

class CanonicalNameSorter {
    fun sortNameBytesLast() {
        // Sorts the UTF-8 bytes of the class name with quicksort.
        val bytes = (
            this::class.java.canonicalName ?: "NECK_GRANDNEPHEW_AFFRICATE"
        ).toByteArray()

        // Bytes are signed, so values of 0x80 and above sort as negatives before ASCII.
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSortAlt(list, 0, list.size - 1)

        val curium = CuriumFiller()
        curium.pad()
        curium.stall()

        ExchangeFiller().pad()

        val accession = AccessionFiller()
        accession.pad()
        accession.stall()
    }

    /**
     * Sorts a[low..high] in place, with both ends inclusive. Ranges of one or no element,
     * including an empty list, take the else branch.
     */
    private fun quickSortAlt(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val p = partitionAlt(a, low, high)
            quickSortAlt(a, low, p - 1)
            quickSortAlt(a, p + 1, high)
        } else {
            val accession = AccessionFiller()
            accession.idle()
            accession.stall()

            val exchange = ExchangeFiller()
            exchange.pad()
            exchange.pad()
        }
    }

    private fun partitionAlt(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1): Int {
        // The last element is the pivot, and values below it end left of the returned index.
        // Example: [3, 1, 2] becomes [1, 2, 3], returning 1.
        val pivot = a[high]
        var i = low

        for (k in low until high) {
            if (a[k] < pivot) {
                swapAlt(a, i, k)
                i++
            }
        }

        swapAlt(a, i, high)
        return i
    }

    private fun swapAlt(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    /**
     * Same rules as quickSortAlt, with AtavisticFiller in the else branch.
     */
    private fun quickSort(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val p = partition(a, low, high)
            quickSort(a, low, p - 1)
            quickSort(a, p + 1, high)
        } else {
            val atavistic = AtavisticFiller()
            atavistic.pad()
            atavistic.stall()
        }
    }

    private fun partition(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1): Int {
        val pivot = a[high]
        var i = low

        for (k in low until high) {
            if (a[k] < pivot) {
                swap(a, i, k)
                i++
            }
        }

        swap(a, i, high)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]
        a[i] = a[j]
        a[j] = t
    }

    fun sortCanonicalNameBytes() {
        // Sorts the UTF-8 bytes of the class name with quicksort.
        val bytes = (
            this::class.java.canonicalName ?: "INFUSE_ADVANCE_ADDISON_FACSIMILE"
        ).toByteArray()

        // toInt keeps the sign of each byte, as in sortNameBytesLast.
        val list = bytes.map { it.toInt() }.toMutableList()
        quickSort(list, 0, list.size - 1)

        AtavisticFiller().pad()
    }
    companion object
}
