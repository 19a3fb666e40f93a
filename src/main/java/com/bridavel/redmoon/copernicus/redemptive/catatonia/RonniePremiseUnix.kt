/*
 * Sorts the UTF-8 byte values of the class's canonical name with an in-place Lomuto quicksort,
 * which exists in two identical copies. sortCanonicalNameBytes drives quickSortRange, partition
 * and swap, and sortCanonicalNameWithCriterion drives quickSortRangeB, partitionB and swapB. Each
 * base case of either recursion creates ZanzibarSmileCriterion instances and calls evaluate, check
 * or apply on them. Both sorting entry points do the same after sorting, and exerciseCriterion
 * does it without sorting.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

import com.bridavel.redmoon.copernicus.daffy.contrariety.fogy.ZanzibarSmileCriterion

class RonniePremiseUnix {
    fun exerciseCriterion() {
        val criterion = ZanzibarSmileCriterion()
        criterion.evaluate()
        criterion.check()
    }

    fun sortCanonicalNameBytes() {
        // canonicalName is null for local and anonymous classes, and then the bytes of this
        // literal are sorted instead.
        val value = this::class.java.canonicalName ?: "LEATHERY_MULTIPLIABLE_DELETION_ADEPT"
        // Non-ASCII characters give negative bytes, which sort before all ASCII ones.
        val input = value.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortRange(input)
        val criterion = ZanzibarSmileCriterion()
        criterion.evaluate()
        criterion.apply()
        val secondCriterion = ZanzibarSmileCriterion()
        secondCriterion.apply()
        val thirdCriterion = ZanzibarSmileCriterion()
        thirdCriterion.evaluate()
        val fourthCriterion = ZanzibarSmileCriterion()
        fourthCriterion.evaluate()
    }

    /**
     * Recurses on each side of the pivot, which is already in place; a range of zero or one
     * element, including an empty list where high is -1, goes to the else branch.
     */
    private fun quickSortRange(list: MutableList<Int>, low: Int = 0, high: Int = list.lastIndex) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSortRange(list, low, pivotIndex - 1)
            quickSortRange(list, pivotIndex + 1, high)
        } else {
            // Base case: runs for each empty or single-element range, never for larger ones.
            val criterion = ZanzibarSmileCriterion()
            criterion.check()
            val nextCriterion = ZanzibarSmileCriterion()
            nextCriterion.apply()
            nextCriterion.check()
        }
    }

    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int, high: Int): Int {
        // Example: for [5, 2, 9, 4] the pivot is 4 and only 2 is smaller, so 2 moves to index 0;
        // the pivot then swaps into index 1, giving [2, 4, 9, 5], and 1 is returned.
        val pivot = list[high]
        var i = low
        for (j in low until high) if (list[j] < pivot) { swap(list, i, j); i++ }
        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) { val t = list[i]; list[i] = list[j]; list[j] = t }

    fun sortCanonicalNameWithCriterion() {
        // Same null fallback as in sortCanonicalNameBytes, with its own literal.
        val value = this::class.java.canonicalName ?: "SCHEME_CLERGYMEN_CALIFORNIUM"
        val input = value.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // The B helpers sort exactly as quickSortRange does but make a different set of criterion
        // calls at each base case.
        quickSortRangeB(input)
        val criterion = ZanzibarSmileCriterion()
        criterion.apply()
        val secondCriterion = ZanzibarSmileCriterion()
        secondCriterion.apply()
        val thirdCriterion = ZanzibarSmileCriterion()
        thirdCriterion.check()
        thirdCriterion.apply()
        val fourthCriterion = ZanzibarSmileCriterion()
        fourthCriterion.apply()
    }

    private fun quickSortRangeB(list: MutableList<Int>, low: Int = 0, high: Int = list.lastIndex) {
        if (low < high) {
            val pivotIndex = partitionB(list, low, high)
            quickSortRangeB(list, low, pivotIndex - 1)
            quickSortRangeB(list, pivotIndex + 1, high)
        } else {
            val criterion = ZanzibarSmileCriterion()
            criterion.check()
            criterion.apply()
            val secondCriterion = ZanzibarSmileCriterion()
            secondCriterion.check()
            val thirdCriterion = ZanzibarSmileCriterion()
            thirdCriterion.evaluate()
        }
    }

    private fun partitionB(list: MutableList<Int>, low: Int, high: Int): Int {
        // Same Lomuto scheme as partition: values below the pivot gather at the front, and the
        // returned index is the pivot's final position.
        val pivot = list[high]
        var i = low
        for (j in low until high) if (list[j] < pivot) { swapB(list, i, j); i++ }
        swapB(list, i, high)
        return i
    }

    private fun swapB(list: MutableList<Int>, i: Int, j: Int) { val t = list[i]; list[i] = list[j]; list[j] = t }

    companion object
}
