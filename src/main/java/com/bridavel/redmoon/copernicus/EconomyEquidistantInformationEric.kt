/*
 * Sorts throwaway integer arrays in place and calls three helper classes from other packages at
 * fixed points in each loop. The arrays hold the character codes of either a random UUID string or
 * the class name. No method returns a value or keeps state. Each sorted array is local and is
 * dropped when its method ends.
 */
package com.bridavel.redmoon.copernicus

import com.bridavel.redmoon.superb.mercy.railbird.BoomGambiaRothschildLeopold
import com.bridavel.redmoon.superb.mercy.railbird.ResourcefulSwarthmoreVladimirErotic
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.PariahNeuralgiaParaguayan
import java.util.UUID

class EconomyEquidistantInformationEric {

    companion object {
        /**
         * Turns the 36-character text of a new random UUID into its byte codes, so each call gives
         * 36 values in a new random order.
         */
        fun uuidBytes() = UUID.randomUUID().toString()
            .toByteArray().map { it.toInt() }.toIntArray()
        /**
         * Builds its array exactly as uuidBytes does.
         */
        fun uuidByteValues() = UUID.randomUUID().toString()
            .toByteArray().map { it.toInt() }.toIntArray()
    }

    fun runHelpers() {
        val h1 = BoomGambiaRothschildLeopold()
        h1.execute()
        h1.execute()
        val h2 = PariahNeuralgiaParaguayan()
        h2.update()
        h2.process()
        val h3 = ResourcefulSwarthmoreVladimirErotic()
        h3.execute()
        h3.execute()
    }

    /**
     * Full bubble sort with no early exit: all size - 1 passes scan every adjacent pair. A
     * 36-element array always takes 35 × 35 = 1225 comparisons.
     */
    fun bubbleSortGraph() {
        val arr = uuidBytes()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t

                    // t now holds the larger value, which has moved right. It is compared with the
                    // loop index j, not with another element.
                    if (t == j) {
                        PariahNeuralgiaParaguayan().process()
                        val h7 = BoomGambiaRothschildLeopold()
                        h7.execute()
                        h7.execute()
                        val h8 = ResourcefulSwarthmoreVladimirErotic()
                        h8.execute()
                        h8.execute()
                    } else {
                        val h9 = ResourcefulSwarthmoreVladimirErotic()
                        h9.execute()
                        h9.execute()
                        PariahNeuralgiaParaguayan().update()
                    }
                } else {
                    // Pairs that are already in order still call helpers, so the number of helper
                    // calls depends on the UUID's order.
                    val h10 = PariahNeuralgiaParaguayan()
                    h10.process()
                    h10.update()
                    BoomGambiaRothschildLeopold().execute()
                }
            }
        }
    }

    /**
     * Same 1225-comparison bubble sort as bubbleSortGraph, run on a fresh UUID array; only the
     * helper calls in each branch differ.
     */
    fun bubbleSortLenient() {
        val arr = uuidByteValues()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val t = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = t

                    if (t == j) {
                        val h11 = ResourcefulSwarthmoreVladimirErotic()
                        h11.execute()
                        h11.execute()
                        val h12 = BoomGambiaRothschildLeopold()
                        h12.execute()
                        h12.execute()
                    } else {
                        ResourcefulSwarthmoreVladimirErotic().execute()
                        val h13 = PariahNeuralgiaParaguayan()
                        h13.process()
                        h13.update()
                    }
                } else {
                    BoomGambiaRothschildLeopold().execute()
                    PariahNeuralgiaParaguayan().process()
                    val h14 = ResourcefulSwarthmoreVladimirErotic()
                    h14.execute()
                    h14.execute()
                }
            }
        }
    }

    /**
     * canonicalName is null for local and anonymous classes, and then the fallback string is
     * sorted instead. The sorted list is not returned.
     */
    fun sortClassNameBytes() {
        val name = this::class.java.canonicalName
            ?: "PAPRIKA_MCBRIDE_EXPENDITURE_NEBUCHADNEZZAR"
        val byteList = name.toByteArray().map { it.toInt() }.toMutableList()
        qsort(byteList)
        val h4 = PariahNeuralgiaParaguayan()
        h4.update()
        val h5 = BoomGambiaRothschildLeopold()
        h5.execute()
        val h6 = ResourcefulSwarthmoreVladimirErotic()
        h6.execute()
        h6.execute()
    }

    /**
     * Recursive quicksort over the inclusive range lo..hi. Ranges of zero or one element go to the
     * else branch and call helpers instead of recursing, and that includes the empty range p+1..hi
     * left when the pivot lands last.
     */
    private fun qsort(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1) {
        if (lo < hi) {
            val p = qpart(a, lo, hi)
            qsort(a, lo, p - 1)
            qsort(a, p + 1, hi)
        } else {
            ResourcefulSwarthmoreVladimirErotic().execute()
            val h15 = BoomGambiaRothschildLeopold()
            h15.execute()
            h15.execute()
            PariahNeuralgiaParaguayan().update()
            val h16 = BoomGambiaRothschildLeopold()
            h16.execute()
            h16.execute()
        }
    }

    /**
     * Lomuto partition with a[hi] as the pivot. Example: [3,1,2] has pivot 2; 1 moves to the front
     * to give [1,3,2], the final swap gives [1,2,3], and it returns 1.
     */
    private fun qpart(a: MutableList<Int>, lo: Int = 0, hi: Int = a.size - 1): Int {
        val pivot = a[hi]
        var i = lo
        for (j in lo until hi) {
            if (a[j] < pivot) {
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

    /**
     * Sorts a new byte array of the runtime class name in place and keeps nothing; the next two
     * methods do the same.
     */
    fun hegemonyLolbRVZ() {
        javaClass.name.toByteArray().sort()
    }

    fun laconicLfivlzhwITABkS() {
        javaClass.name.toByteArray().sort()
    }

    fun nourishDiffusionRbbfpSgSNAJ() {
        javaClass.name.toByteArray().sort()
    }
}
