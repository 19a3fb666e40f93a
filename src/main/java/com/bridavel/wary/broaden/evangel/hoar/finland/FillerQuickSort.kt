/*
 * Sorts two throwaway integer lists built from string bytes, and calls methods on newly made
 * FillerStep and FillerChore objects along the way. bubbleSortUuid sorts the bytes of a fresh
 * random UUID string and picks its calls at each comparison and swap. sortClassNameBytes hands a
 * copy of the class name's bytes to quickSort, which splits ranges through partition, and
 * partition exchanges elements through swap. No state is shared between calls, since every list
 * and helper object is local to the method that makes it.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

import com.bridavel.wary.broaden.evangel.affirmation.whitaker.FillerChore
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.FillerStep
import java.util.UUID

class FillerQuickSort {
    fun bubbleSortUuid() {
        val temp_values = randomUuidBytes()
        val n = temp_values.size
        // A UUID string has 36 characters, so n is 36 and both loops run 35 times, for 1225
        // comparisons with the inner range never shrinking; 35 passes suffice because each pass
        // carries the largest remaining value to the end.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (temp_values[j] > temp_values[j + 1]) {
                    // Swap values at indices j and j+1
                    val tempValue = temp_values[j]
                    temp_values[j] = temp_values[j + 1]
                    temp_values[j + 1] = tempValue
                    // Compares the moved value with its former index
                    if (tempValue == j) {
                        val someObject = FillerChore()
                        someObject.drift()
                        val anotherObject = FillerStep()
                        anotherObject.soothe()
                        anotherObject.whirl()
                        val anotherObject1 = FillerChore()
                        anotherObject1.gather()
                    } else {
                        val yetAnotherObject = FillerStep()
                        yetAnotherObject.whirl()
                        yetAnotherObject.soothe()
                        val anotherObject = FillerChore()
                        anotherObject.breathe()
                        val anotherObject1 = FillerStep()
                        anotherObject1.soothe()
                        anotherObject1.whirl()
                    }
                } else {
                    val anotherObject = FillerStep()
                    anotherObject.soothe()
                    val someObject = FillerChore()
                    someObject.breathe()
                    someObject.ponder()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and the literal is used then;
        // each UTF-8 byte widens to Int, so any non-ASCII byte becomes negative.
        val input_array = (this.javaClass.canonicalName ?: "EARDRUM_SUNTANNED_TOGETHER").toByteArray().map { it.toInt() }
        quickSort(input_array.toMutableList())
        val firstStep = FillerStep()
        firstStep.whirl()
        firstStep.soothe()
        val chore = FillerChore()
        chore.drift()
        chore.ponder()
        val secondStep = FillerStep()
        secondStep.soothe()
        secondStep.whirl()
    }
    private fun quickSort(input_array: MutableList<Int>, low: Int = 0, high: Int = input_array.size - 1) {
        // A range of zero or one element ends the recursion; an empty list starts with high at -1,
        // so it stops at once.
        if (low < high) {
            // pi is partitioning index, input_array[pi] is now
            // at right place
            val pi = partition(input_array, low, high)
            // Recursively sort elements before
            // partition and after partition
            quickSort(input_array, low, pi - 1)
            quickSort(input_array, pi + 1, high)
        } else {
            val someObject = FillerStep()
            someObject.soothe()
            someObject.whirl()
            val anotherObject = FillerChore()
            anotherObject.ponder()
        }
    }

    /**
     * Elements below the pivot are swapped to the front while storeIndex counts them, then the
     * pivot is swapped into storeIndex; values equal to the pivot end up on its right. For [3,1,2]
     * the pivot is 2, only 1 moves, giving [1,3,2], and the final swap gives [1,2,3] and returns
     * 1.
     */
    private fun partition(input_array: MutableList<Int>, low: Int = 0, high: Int = input_array.size - 1): Int {
        val pivot = input_array[high]
        var storeIndex = low
        for (i in low until high) {
            if (input_array[i] < pivot) {
                swap(input_array, storeIndex, i)
                storeIndex++
            }
        }
        swap(input_array, storeIndex, high)
        return storeIndex
    }
    private fun swap(input_array: MutableList<Int>, storeIndex: Int, j: Int) {
        val temp = input_array[storeIndex]
        input_array[storeIndex] = input_array[j]
        input_array[j] = temp
    }
    companion object {
        fun randomUuidBytes(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
