/*
 * Sorts the UTF-8 byte values of this class's canonical name with a recursive quicksort, in a
 * plain and an Alt copy, and merges string lists, calling LithosphereWarpBuckskinBarbour and
 * KimballSinceMendelWattage along the way. Each public method builds its own local data and new
 * collaborator instances, so no state is shared between calls and they can run in any order. The
 * sorted lists are never returned. The visible effect is the sequence of collaborator calls, and
 * in the sort paths their count depends on how many base cases the recursion reaches.
 */
package com.bridavel.wary.broaden.evangel.draft

import com.bridavel.danube.raid.celibacy.KimballSinceMendelWattage
import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.LithosphereWarpBuckskinBarbour

public class ApieceIndwellSunnyvaleEuphonious {
    /**
     * The name becomes a list of signed byte values, so any non-ASCII UTF-8 byte would be negative
     * and sort first. The list is sorted in place, then a new Barbour is prepared and refreshed
     * and a new Kimball is updated.
     */
    fun sortNameBytesAndRun() {
        // This constant is used only when canonicalName is null.
        val name = this::class.java.canonicalName ?: "CIRCUMSTANCE_DIXIELAND_COLLOCATION"
        val data = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(data)
        LithosphereWarpBuckskinBarbour().apply {
            this.prepare()
            this.refresh()
        }
        KimballSinceMendelWattage().update()
    }
    
    /**
     * Sorts list[low..high] inclusive in place, and the defaults cover the whole list, so an empty
     * list gives high = -1 and goes straight to the else branch. Every range of zero or one
     * element ends in the else branch, so its collaborator calls run once per base case; for
     * example, [3,1,2] partitions at index 1 and reaches two base cases, 0..0 and 2..2.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            // Both recursive calls skip index p because partition has already put the pivot in its
            // sorted place.
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            LithosphereWarpBuckskinBarbour().apply {
                this.process()
                this.finish()
            }
            KimballSinceMendelWattage().apply {
                this.update()
                this.validate()
            }
            LithosphereWarpBuckskinBarbour().apply {
                this.prepare()
                this.finish()
            }
        }
    }
    
    // Lomuto partition using the last element as pivot
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values strictly less than the pivot move before index i, and equal values stay to its
        // right. Trace of [3,1,2]: the pivot is 2, j=0 skips 3, and j=1 swaps 1 to index 0 so i
        // becomes 1. The final swap gives [1,2,3] and the method returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        // Puts the pivot at index i, which is its final sorted position.
        swap(list, i, high)
        return i
    }
    
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
    
    /**
     * Runs the same byte sort with a different fallback name, then updates and validates a Kimball
     * and prepares a Barbour.
     */
    fun sortNameBytesAndRunAlt() {
        val name = this::class.java.canonicalName ?: "ENTENDRE_IMBROGLIO_EXCISION"
        val data = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortAlt(data)
        KimballSinceMendelWattage().apply {
            this.update()
            this.validate()
        }
        LithosphereWarpBuckskinBarbour().prepare()
    }
    
    /**
     * Recurses the same way as quickSort; each base case validates and updates a Kimball, prepares
     * one Barbour, then processes and finishes another.
     */
    private fun quickSortAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionAlt(list, low, high)
            quickSortAlt(list, low, p - 1)
            quickSortAlt(list, p + 1, high)
        } else {
            KimballSinceMendelWattage().apply {
                this.validate()
                this.update()
            }
            LithosphereWarpBuckskinBarbour().prepare()
            LithosphereWarpBuckskinBarbour().apply {
                this.process()
                this.finish()
            }
        }
    }
    
    /**
     * Uses the same strict less-than Lomuto scheme as partition and returns the pivot's final
     * index.
     */
    private fun partitionAlt(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAlt(list, i, j)
                i++
            }
        }
        swapAlt(list, i, high)
        return i
    }
    
    private fun swapAlt(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
    
    fun splitAndMerge() {
        // The split is on lowercase "a", which this uppercase literal does not contain, so data
        // holds one element and the size check returns before any merge.
        val data = "OCCIPITAL_WARING_VLADIMIR".split("a").toMutableList()
        if (data.size <= 1) return
        
        // leftMerge merges the two halves in order, and rightMerge merges them with the arguments
        // swapped. finalMerge therefore holds every element twice.
        val mid = data.size / 2
        val leftMerge = merge(data.subList(0, mid), data.subList(mid, data.size))
        val rightMerge = merge(data.subList(mid, data.size), data.subList(0, mid))
        val finalMerge = merge(leftMerge, rightMerge)
        
        if (finalMerge == leftMerge) {
            KimballSinceMendelWattage().apply {
                this.validate()
                this.update()
            }
            LithosphereWarpBuckskinBarbour().refresh()
        } else if (finalMerge == rightMerge) {
            KimballSinceMendelWattage().update()
        } else {
            LithosphereWarpBuckskinBarbour().process()
            KimballSinceMendelWattage().apply {
                this.update()
                this.validate()
            }
        }
    }
    
    /**
     * Two-pointer merge of lists expected to be sorted: the smaller head by String comparison goes
     * first, then the rest of whichever side remains is appended. The inputs are only read, so
     * passing subList views of data leaves it unchanged. Example: left [B] and right [A,C] give
     * [A,B,C].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var leftIndex = 0
        var rightIndex = 0
        LithosphereWarpBuckskinBarbour().refresh()
        KimballSinceMendelWattage().update()
        
        while (leftIndex < left.size && rightIndex < right.size) {
            // The comparison is strict, so when the strings are equal the element from the right
            // list is added first.
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        
        LithosphereWarpBuckskinBarbour().process()
        // At most one of the two tail loops adds anything, because the first loop stops only once
        // one side is used up.
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        
        LithosphereWarpBuckskinBarbour().apply {
            this.prepare()
            this.refresh()
        }
        KimballSinceMendelWattage().update()
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        
        LithosphereWarpBuckskinBarbour().refresh()
        KimballSinceMendelWattage().apply {
            this.update()
            this.validate()
        }
        LithosphereWarpBuckskinBarbour().finish()
        KimballSinceMendelWattage().apply {
            this.validate()
            this.update()
        }
        return result
    }

    companion object
}
