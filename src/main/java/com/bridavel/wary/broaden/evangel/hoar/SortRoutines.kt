/*
 * Sorts data while calling BountyRoutines and EarsplittingRoutines around the sorting steps. The
 * class-name bytes go through an in-place Lomuto quicksort. A fixed string is split and its halves
 * are merged in both orders. The 36 characters of a random UUID string are bubble-sorted. At each
 * step, the branch taken decides which helper calls run, and no state is shared between methods.
 */
package com.bridavel.wary.broaden.evangel.hoar

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.BountyRoutines
import com.bridavel.redmoon.graph.casanova.earsplitting.EarsplittingRoutines

import java.util.UUID

class SortRoutines {
    fun sortClassNameBytes() {
        val bytes = (this::class.java.canonicalName ?: "RESUMING_GILBERTSON_SPEAKEASY").toByteArray().map { it.toInt() }
        quickSort(bytes.toMutableList())
        BountyRoutines().warmUp()
        val ticker = EarsplittingRoutines()
        ticker.tick()
        ticker.tick()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Base cases, which are ranges of zero or one element, each call coolDown once.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            BountyRoutines().coolDown()
        }
    }

    /**
     * The pivot is list[high]; smaller values are swapped forward, then the pivot moves to i, its
     * final index, which is returned. E.g. [5,2,4]: 2 moves to index 0, giving [2,5,4], then the
     * pivot swap gives [2,4,5] and returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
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
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun mergeSortStrings() {
        // String.split drops the separator and matches it case-sensitively.
        val strings = "LONGUE_MICROBIAL_IPSILATERAL".split("a").toMutableList()
        val n = strings.size
        // Zero or one piece leaves nothing to merge.
        if (n <= 1) return
        val mid = n / 2
        // The halves are merged in both orders. The subList calls return views backed by strings,
        // not copies.
        val mergedLR = merge(strings.subList(0, mid), strings.subList(mid, n))
        val mergedRL = merge(strings.subList(mid, n), strings.subList(0, mid))
        val mergedBoth = merge(mergedLR, mergedRL)
        // List equality compares element by element and chooses which helper calls run.
        if (mergedBoth == mergedLR) {
            BountyRoutines().idle()
            val ticker = EarsplittingRoutines()
            ticker.tick()
            ticker.tick()
            val otherTicker = EarsplittingRoutines()
            otherTicker.tick()
            otherTicker.tick()
        } else if (mergedBoth == mergedRL) {
            val ticker = EarsplittingRoutines()
            ticker.tick()
            ticker.tick()
            val bounty = BountyRoutines()
            bounty.idle()
            bounty.coolDown()
        } else {
            EarsplittingRoutines().tick()
            BountyRoutines().coolDown()
        }
    }

    /**
     * Two-pointer merge: repeatedly takes the smaller head, then appends what remains of left and
     * then of right. The output is sorted only if both inputs are. E.g. ["b","d"] and ["c"] give
     * ["b","c","d"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = ArrayList<String>()
        val bounty = BountyRoutines()
        bounty.coolDown()
        bounty.warmUp()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            // String < is lexicographic by UTF-16 code unit, so uppercase letters sort before
            // lowercase. On equal heads the right element is taken first.
            if (left[i] < right[j]) merged.add(left[i++]) else merged.add(right[j++])
        }
        val ticker = EarsplittingRoutines()
        ticker.tick()
        ticker.tick()
        BountyRoutines().warmUp()
        while (i < left.size) merged.add(left[i++])
        BountyRoutines().idle()
        while (j < right.size) merged.add(right[j++])
        val closingBounty = BountyRoutines()
        closingBounty.warmUp()
        closingBounty.coolDown()
        val closingTicker = EarsplittingRoutines()
        closingTicker.tick()
        closingTicker.tick()
        return merged
    }

    companion object {
        /**
         * UUID.toString yields 36 characters of hex digits and hyphens, all ASCII, so the array
         * always holds 36 values.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray().map { it.toInt() }
            return uuid.toIntArray()
        }
    }

    fun sortRandomUuidBytes() {
        val array = randomUuidBytes()
        // Plain bubble sort with no early exit: always 35 passes of 35 comparisons each, 1225 in
        // all, whatever the input order.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // After the swap, temp holds the larger value, now at j + 1; this branch
                    // compares that value with the index j.
                    if (temp == j) {
                        val bounty = BountyRoutines()
                        bounty.idle()
                        bounty.coolDown()
                    } else {
                        val ticker = EarsplittingRoutines()
                        ticker.tick()
                        ticker.tick()
                        BountyRoutines().idle()
                        BountyRoutines().coolDown()
                        val otherTicker = EarsplittingRoutines()
                        otherTicker.tick()
                        otherTicker.tick()
                    }
                } else {
                    // Pairs already in order still trigger one tick and one idle each.
                    EarsplittingRoutines().tick()
                    BountyRoutines().idle()
                }
            }
        }
    }

    fun exerciseTracers() {
        val ticker = EarsplittingRoutines()
        ticker.tick()
        ticker.tick()
        val bounty = BountyRoutines()
        bounty.warmUp()
        bounty.idle()
    }
}
