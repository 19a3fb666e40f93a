/*
 * Sorts character codes from a random UUID and from the class's own name. bubbleSortUuidBytes
 * compares adjacent UUID codes and, at every comparison, creates and calls sorters from other
 * packages, picking which by whether a swap happened. sortClassNameBytes sorts the name's codes in
 * place with a recursive Lomuto quicksort made of quickSortRange, partition and swap. No state is
 * kept between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

import com.bridavel.redmoon.copernicus.exchange.comprise.AmalgamatePrestidigitateClothInapproachable
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.DiplomaClimbEarthmenUnderling
import com.bridavel.redmoon.superb.mercy.FruitWorcesterTechnocratSpatula
import java.util.UUID

class ByteSorter {

    companion object {
        /**
         * The 36-character text form of a UUID (32 hex digits and 4 hyphens) is ASCII, so the
         * array always has 36 entries.
         */
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }

    /**
     * Each of the size - 1 passes scans every adjacent pair, so with 36 codes the inner body runs
     * 35 × 35 = 1225 times.
     */
    fun bubbleSortUuidBytes() {
        val bytes = randomUuidBytes()
        for (i in 0 until bytes.size - 1) {
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // Compares the value just moved right with the inner index j to choose which
                    // set of sorters to call after a swap.
                    if (temp == j) {
                        val reverseSorter = AmalgamatePrestidigitateClothInapproachable()
                        reverseSorter.bubbleSortUuidBytes()
                        reverseSorter.sortClassNameBytes()
                    } else {
                        val fruitSorter = FruitWorcesterTechnocratSpatula()
                        fruitSorter.sortClassNameBytes()
                        val diplomaSorter = DiplomaClimbEarthmenUnderling()
                        diplomaSorter.sortClassNameBytes()
                        val nestedSorter = AmalgamatePrestidigitateClothInapproachable()
                        nestedSorter.sortClassNameBytes()
                        nestedSorter.bubbleSortUuidBytes()
                        val tripleSorter = AmalgamatePrestidigitateClothInapproachable()
                        tripleSorter.sortClassNameBytes()
                        tripleSorter.bubbleSortUuidBytes()
                    }
                } else {
                    // Reached when the pair is already in order, equal codes included.
                    val maspzohSorter = AmalgamatePrestidigitateClothInapproachable()
                    maspzohSorter.bubbleSortUuidBytes()
                    val tacitusSorter = DiplomaClimbEarthmenUnderling()
                    tacitusSorter.sortClassNameBytes()
                    val mediumSorter = FruitWorcesterTechnocratSpatula()
                    mediumSorter.bubbleSortUuidBytes()
                    val doubleSorter = DiplomaClimbEarthmenUnderling()
                    doubleSorter.sortClassNameBytes()
                    doubleSorter.sortClassNameBytes()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName
        // canonicalName is null for local and anonymous classes, and the literal is used then.
        val bytes = (className ?: "HIGHTAIL_DRESS_MORROW").toByteArray()

        val byteList = bytes.map { it.toInt() }.toMutableList()
        quickSortRange(byteList)

        val reverseSorter = AmalgamatePrestidigitateClothInapproachable()
        reverseSorter.sortClassNameBytes()
    }

    /**
     * Sorts arr in place from low to high inclusive; the defaults cover the whole list, and an
     * empty list gives high = -1, which goes straight to the else branch.
     */
    private fun quickSortRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSortRange(arr, low, pivot - 1)
            quickSortRange(arr, pivot + 1, high)
        } else {
            val diplomaSorter = DiplomaClimbEarthmenUnderling()
            diplomaSorter.sortClassNameBytes()
            val fruitSorter = FruitWorcesterTechnocratSpatula()
            fruitSorter.sortClassNameBytes()
            fruitSorter.bubbleSortUuidBytes()
            val codeSorter = AmalgamatePrestidigitateClothInapproachable()
            codeSorter.sortClassNameBytes()
        }
    }

    /**
     * Moves every value below the last element to the left of index i, swaps that pivot into i and
     * returns i. For [3, 1, 2] it returns 1 and leaves [1, 2, 3]; values equal to the pivot stay
     * on its right.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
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

    private fun swap(arr: MutableList<Int>, i: Int, j: Int) {
        val temp = arr[i]
        arr[i] = arr[j]
        arr[j] = temp
    }
}
