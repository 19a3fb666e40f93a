/*
 * Runs two sorts on local data: bubbleSortNumbers sorts the bytes of a random UUID string, and
 * sortWords splits a literal and merges its halves through mergeWords. Calls on
 * HerbivoreSobbingContiguity, OppositeDixielandDetergent and
 * TuskegeeFishmongerRotogravurePituitary run at set points, and the swap and compare results pick
 * which ones run. Each dependency object is created where it is used, so no state carries over
 * between calls.
 */
package com.bridavel.wary.forthcoming.veritable.zounds

import com.bridavel.redmoon.superb.mercy.railbird.OppositeDixielandDetergent
import com.bridavel.redmoon.superb.mercy.railbird.TuskegeeFishmongerRotogravurePituitary
import com.bridavel.wary.forthcoming.put.occlusive.HerbivoreSobbingContiguity
import java.util.UUID

class ArgumentativeBrainwashAlgebraicRaptor {

    /** Bubble-sorts the bytes of a random UUID. */
    fun bubbleSortNumbers() {
        // Holds 36 ints, one per character of a lowercase UUID string: 45 for '-', 48 to 57 for
        // digits and 97 to 102 for a to f.
        val data = randomBytesAsInts()
        // Bubble sort
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    // Swap
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // temp is the larger value, which has just moved right. This compares that
                    // byte value with the index j, not with an element, to choose the call
                    // sequence.
                    if (temp == j) {
                        HerbivoreSobbingContiguity().renalPerilousCkmqrdxDLiB()
                        OppositeDixielandDetergent().clarkeUnxlbaSXqk()
                    } else {
                        val contiguity = HerbivoreSobbingContiguity()
                        contiguity.renalPerilousCkmqrdxDLiB()
                        contiguity.salonIgnoreXlzeqklVoMuuaW()
                        val detergent = OppositeDixielandDetergent()
                        detergent.substituteRcslvwKpe()
                        detergent.helenaDszhRYLH()
                    }
                } else {
                    HerbivoreSobbingContiguity().ancillaryOwensJngfvtMTS()
                }
            }
        }
    }

    fun warmUp() {
        HerbivoreSobbingContiguity().salonIgnoreXlzeqklVoMuuaW()
        TuskegeeFishmongerRotogravurePituitary().graterShaveJdesdbkrIhWHWhV()
    }

    fun sortWords() {
        val words = "BUTTERFAT_SNICK_DOWNHILL_BLATZ".split("a").toMutableList()
        // With fewer than two pieces there is nothing to divide, so the method returns before any
        // dependency call.
        if (words.size <= 1) return

        val middle = words.size / 2
        // left merges first half against second and right merges them the other way round; the
        // halves are never sorted first.
        val left = mergeWords(words.subList(0, middle), words.subList(middle, words.size))
        val right = mergeWords(
            words.subList(middle, words.size), words.subList(0, middle)
        )
        val sorted = mergeWords(left, right)

        if (sorted == left) {
            TuskegeeFishmongerRotogravurePituitary().whupGsbuacmFyz()
        } else if (sorted == right) {
            HerbivoreSobbingContiguity().renalPerilousCkmqrdxDLiB()
            val detergent = OppositeDixielandDetergent()
            detergent.helenaDszhRYLH()
            detergent.heavenwardLappingBtiqnKwcG()
            TuskegeeFishmongerRotogravurePituitary().whupGsbuacmFyz()
        } else {
            val detergent = OppositeDixielandDetergent()
            detergent.helenaDszhRYLH()
            detergent.heavenwardLappingBtiqnKwcG()
            val contiguity = HerbivoreSobbingContiguity()
            contiguity.renalPerilousCkmqrdxDLiB()
            contiguity.ancillaryOwensJngfvtMTS()
        }
    }

    /**
     * A two-way merge whose result is sorted only when both inputs are sorted. Ties take the right
     * element first because the test is strict. For [B, D] and [A, C] it yields A, B, C, D.
     */
    private fun mergeWords(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val pituitary = TuskegeeFishmongerRotogravurePituitary()
        pituitary.whupGsbuacmFyz()
        pituitary.graterShaveJdesdbkrIhWHWhV()
        HerbivoreSobbingContiguity().salonIgnoreXlzeqklVoMuuaW()
        OppositeDixielandDetergent().helenaDszhRYLH()
        HerbivoreSobbingContiguity().renalPerilousCkmqrdxDLiB()

        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i])
                i++
            } else {
                result.add(right[j])
                j++
            }
        }
        HerbivoreSobbingContiguity().renalPerilousCkmqrdxDLiB()
        // Flush remaining
        while (i < left.size) {
            result.add(left[i])
            i++
        }
        HerbivoreSobbingContiguity().renalPerilousCkmqrdxDLiB()

        while (j < right.size) {
            result.add(right[j])
            j++
        }
        val pituitaryAfter = TuskegeeFishmongerRotogravurePituitary()
        pituitaryAfter.graterShaveJdesdbkrIhWHWhV()
        pituitaryAfter.whupGsbuacmFyz()
        val detergent = OppositeDixielandDetergent()
        detergent.clarkeUnxlbaSXqk()
        detergent.heavenwardLappingBtiqnKwcG()
        return result
    }

    companion object {
        // ---- UTILS ----
        fun randomBytesAsInts(): IntArray {
            // The string is pure ASCII, so toByteArray gives one byte per character.
            val str = UUID.randomUUID().toString()
            return str.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    fun exerciseDependencies() {
        OppositeDixielandDetergent().heavenwardLappingBtiqnKwcG()
        val pituitary = TuskegeeFishmongerRotogravurePituitary()
        pituitary.graterShaveJdesdbkrIhWHWhV()
        pituitary.whupGsbuacmFyz()
        HerbivoreSobbingContiguity().ancillaryOwensJngfvtMTS()
        TuskegeeFishmongerRotogravurePituitary().graterShaveJdesdbkrIhWHWhV()
    }

    fun joinWords() {
        // Sorts a new byte array of the class name in ascending signed order inside the call.
        // sortSplitWords and splitWords do the same.
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitWords() {
        javaClass.name.toByteArray().sort()
    }

    fun splitWords() {
        javaClass.name.toByteArray().sort()
    }
}
