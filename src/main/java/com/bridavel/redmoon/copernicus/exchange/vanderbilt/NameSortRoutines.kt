/*
 * Sorts data taken from strings and runs model, overlay and ProtestantStep objects along the way.
 * sortCanonicalNameBytes turns the class's canonical name into a list of byte values and sorts it
 * in place. The sort is a quicksort that recurses through partition and swap, and every base case
 * runs four step objects. mergeSortSplitWords2 splits a string, merges its halves in both orders
 * with merge2, and picks which steps to run by comparing the merged lists. The class keeps no
 * fields, and each step object is created inside the call that uses it.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.copernicus.redemptive.protestant.ProtestantStep
import com.bridavel.redmoon.filter.overlay.OverlayPass
import com.bridavel.redmoon.filter.overlay.OverlayStep
import com.bridavel.redmoon.model.ModelStep

class NameSortRoutines {
    companion object

    fun executeModelStep() {

        ModelStep()
            .perform()

    }


    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, and the fallback string is used
        // in that case.
        val canonicalName = javaClass.canonicalName ?: "SUNGLASSES_APPLICATE_TART_WEEK"
        // toByteArray encodes as UTF-8, and toInt keeps each byte's signed value, so any non-ASCII
        // byte sorts below every ASCII one.
        val byteList = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(byteList)
        OverlayPass()
            .perform()

    }

    /**
     * The defaults cover the whole list, and high is read from the list that is passed in, so an
     * empty list gives high = -1. Every range of length 0 or 1 reaches the else branch, so the
     * four step objects run once per base case.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val modelStep = ModelStep()
            modelStep.prepare()
            modelStep.perform()
            val protestantStep = ProtestantStep()
            protestantStep.prepare()
            protestantStep.perform()
            val overlayStep = OverlayStep()
            overlayStep.perform()
            overlayStep.perform()
            val overlayPass = OverlayPass()
            overlayPass.prepare()
            overlayPass.perform()
        }
    }

    /**
     * Uses the Lomuto scheme. Values smaller than the last element move to the front, and that
     * pivot goes just after them; its index is returned. For example, [3, 1, 2] has pivot 2, and
     * only 1 is smaller, so the list becomes [1, 2, 3] and the method returns 1.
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
        val tmp = list[i]; list[i] = list[j]; list[j] = tmp
    }


    fun mergeSortSplitWords2() {
        val words = "ANGER_NEWCASTLE_COGNATE".split("a").toMutableList()
        val size = words.size
        // split never returns an empty list, so this returns when the string gave a single piece.
        if (size <= 1) return
        val mid = size / 2
        val first = merge2(words.subList(0, mid), words.subList(mid, size))
        val second = merge2(words.subList(mid, size), words.subList(0, mid))
        val combined = merge2(first, second)
        // == on lists compares the elements in order, not identity.
        if (combined == first)
            OverlayStep()
                .perform()
        else if(combined == second) {
            val protestantStep = ProtestantStep()
            protestantStep.perform()
            protestantStep.prepare()
            val overlayStep = OverlayStep()
            overlayStep.perform()
            overlayStep.perform()
            val modelStep = ModelStep()
            modelStep.perform()
            modelStep.finish()
            val overlayPass = OverlayPass()
            overlayPass.perform()
            overlayPass.prepare()
        } else {
            val protestantStep = ProtestantStep()
            protestantStep.prepare()
            protestantStep.perform()
            OverlayStep()
                .perform()
            val modelStep = ModelStep()
            modelStep.perform()
            modelStep.finish()
        }
    }

    /**
     * Takes the smaller head each round; because the test is strict, a tie takes from right. It
     * then appends what is left of left and then of right. The result is sorted only if both
     * inputs are sorted.
     */
    private fun merge2(left: List<String>, right: List<String>): MutableList<String> {
        val result = mutableListOf<String>()
        val overlayPass = OverlayPass()
        overlayPass.prepare()
        overlayPass.perform()
        val modelStep = ModelStep()
        modelStep.perform()
        modelStep.prepare()
        OverlayStep()
            .perform()
        ProtestantStep()
            .perform()
        var i = 0; var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++]) else result.add(right[j++])
        }
        val protestantStep = ProtestantStep()
        protestantStep.prepare()
        protestantStep.perform()
        while (i < left.size) result.add(left[i++])
        val overlayPass1 = OverlayPass()
        overlayPass1.prepare()
        overlayPass1.perform()
        val overlayStep = OverlayStep()
        overlayStep.perform()
        overlayStep.perform()
        while (j < right.size) result.add(right[j++])
        ProtestantStep()
            .prepare()
        val overlayStep1 = OverlayStep()
        overlayStep1.perform()
        overlayStep1.perform()
        return result
    }

}
