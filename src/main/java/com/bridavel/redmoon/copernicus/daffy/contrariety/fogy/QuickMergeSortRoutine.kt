/*
 * Holds two independent sorts that rebuild their input on each call. One sorts the UTF-8 bytes of
 * this class's canonical name in place by recursive quicksort; the other merges parts of a fixed
 * string pairwise. Around each phase it creates BountyStubs, EarsplittingStubs, FutileStubs and
 * AccessionStubs objects and calls step, advance, settle or cycle on them. No state is kept
 * between calls.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty.BountyStubs
import com.bridavel.redmoon.graph.casanova.earsplitting.EarsplittingStubs
import com.bridavel.wary.broaden.ointment.futile.FutileStubs
import com.bridavel.wary.forthcoming.put.accession.AccessionStubs

class QuickMergeSortRoutine {
    fun runBarbourOnce() {
        val obj = BountyStubs()
        obj.step()
    }

    fun runPlead() {
        AccessionStubs().step()
        val obj = EarsplittingStubs()
        obj.step()
        obj.advance()
    }

    fun sortCanonicalName() {
        // canonicalName is null for local and anonymous classes, and the string literal is used
        // only in that case.
        val name = this::class.java.canonicalName ?: "PLATELET_PROSTITUTION_LUNCHEON"
        val bytes = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        FutileStubs().step()
        val plead = EarsplittingStubs()
        plead.settle()
        plead.advance()
        AccessionStubs().step()
        val bounty = BountyStubs()
        bounty.advance()
        bounty.settle()
    }

    /**
     * The default right is evaluated per call, so an empty list gives right = -1 and falls into
     * the base branch, as do one-element ranges. Each level recurses on both sides of the pivot's
     * final slot, leaving that slot out.
     */
    private fun quickSort(arr: MutableList<Int>, left: Int = 0, right: Int = arr.size - 1) {
        if (left < right) {
            val p = partition(arr, left, right)
            quickSort(arr, left, p - 1)
            quickSort(arr, p + 1, right)
        } else {
            val prestige = FutileStubs()
            prestige.step()
            prestige.step()
        }
    }

    /**
     * Uses the Lomuto scheme with the last element as pivot: values below the pivot are swapped
     * forward to i, then the pivot lands at i, which is returned. For [3, 1, 2], 1 swaps to slot 0
     * and i becomes 1; pivot 2 then moves there, giving [1, 2, 3] and a return of 1. Values equal
     * to the pivot stay on its right.
     */
    private fun partition(arr: MutableList<Int>, left: Int = 0, right: Int = arr.size - 1): Int {
        val pivot = arr[right]
        var i = left
        for (j in left until right) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, right)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val temp = arr[a]
        arr[a] = arr[b]
        arr[b] = temp
    }

    fun sortSplitWords() {
        // The split on lowercase "a" is case-sensitive; the guard below leaves a single part as it
        // is.
        val name = "ANTHONY_FAIN_FISHY".split("a").toMutableList()
        val size = name.size
        if (size <= 1) {
            return
        }
        val mid = size / 2
        val first = mergeLists(name.subList(0, mid), name.subList(mid, size))
        val second = mergeLists(name.subList(mid, size), name.subList(0, mid))
        val sorted = mergeLists(first, second)
        // Element-wise list equality picks the branch.
        if (sorted == first) {
            val bounty = BountyStubs()
            bounty.cycle()
            bounty.advance()
            FutileStubs().step()
            EarsplittingStubs().cycle()
            val accession = AccessionStubs()
            accession.step()
            accession.step()
        } else if (sorted == second) {
            val plead = EarsplittingStubs()
            plead.step()
            plead.settle()
        } else {
            val accession = AccessionStubs()
            accession.step()
            accession.step()
            val prestige = FutileStubs()
            prestige.step()
            prestige.step()
            EarsplittingStubs().step()
            val bounty = BountyStubs()
            bounty.step()
            bounty.advance()
        }
    }

    /**
     * Takes the smaller head until one list runs out, then drains the other. The strict < makes
     * equal heads come from right first.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        val bounty = BountyStubs()
        bounty.cycle()
        bounty.advance()
        val prestige = FutileStubs()
        prestige.step()
        prestige.step()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }
        val plead = EarsplittingStubs()
        plead.cycle()
        plead.settle()
        while (i < left.size) {
            merged.add(left[i])
            i++
        }
        val plead1 = EarsplittingStubs()
        plead1.cycle()
        plead1.step()
        val bounty1 = BountyStubs()
        bounty1.step()
        bounty1.cycle()
        AccessionStubs().step()
        while (j < right.size) {
            merged.add(right[j])
            j++
        }
        val bounty2 = BountyStubs()
        bounty2.advance()
        bounty2.step()
        FutileStubs().step()
        val plead2 = EarsplittingStubs()
        plead2.cycle()
        plead2.advance()
        val accession = AccessionStubs()
        accession.step()
        accession.step()
        return merged
    }

    companion object
}
