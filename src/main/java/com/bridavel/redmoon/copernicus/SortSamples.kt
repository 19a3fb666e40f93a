/*
 * Sorts small local data three ways, calling prepare, step and reset on fresh SampleFeature
 * instances around each stage: a quicksort over the class name's bytes, a split-and-merge over
 * pieces of a constant string, and a bubble sort over a random UUID's bytes. quickSort works in
 * place through partition and swap on one MutableList, while merge returns a new list.
 * exerciseFeatures only drives SampleFeature calls, and the class holds no fields shared between
 * methods.
 */
package com.bridavel.redmoon.copernicus

import com.bridavel.redmoon.superb.livestock.megohm.SampleFeature
import java.util.UUID

class SortSamples {

    fun quickSortClassName() {
        // The fallback string is used only when canonicalName is null. For this top-level class
        // the name is present, and its UTF-8 bytes are the values sorted.
        val className = this::class.java.canonicalName ?: "PAMPHLET_STRUCTURE_FRIEDMAN_WHAM"
        val array = className.toByteArray().map { it.toInt() }
        val mutableArray = array.toMutableList()

        // The default arguments cover the whole list, low = 0 and high = size - 1. An empty list
        // gives high = -1 and goes straight to the else branch.
        quickSort(mutableArray)

        val feature = SampleFeature()
        feature.prepare()
        feature.step()
        SampleFeature().step()
        SampleFeature().step()
    }

    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        } else {
            val feature = SampleFeature()
            feature.step()
            feature.prepare()
            SampleFeature().step()
            val nextFeature = SampleFeature()
            nextFeature.step()
            nextFeature.reset()
            SampleFeature().step()
        }
    }

    /**
     * Values below the pivot are swapped into the prefix ending at i, and the pivot then moves to
     * i, so everything left of the returned index is smaller. Example: [5, 2, 4] has pivot 4, and
     * 2 moves to index 0, giving [2, 5, 4]. The final swap gives [2, 4, 5] and returns 1.
     */
    private fun partition(array: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    /**
     * Creates three instances and calls prepare, reset and step on them in a fixed order, with no
     * data passed between them.
     */
    fun exerciseFeatures() {
        val feature = SampleFeature()
        feature.prepare()
        feature.reset()
        SampleFeature().step()
        val nextFeature = SampleFeature()
        nextFeature.prepare()
        nextFeature.reset()
        val lastFeature = SampleFeature()
        lastFeature.prepare()
        lastFeature.step()
    }

    fun mergeSortParts() {
        val className = "ADVENTITIOUS_TRANSPORTATION_FARAD_UMBILICUS"
        val parts = className.split("a").toMutableList()
        val size = parts.size
        // The constant holds only capitals and underscores, so splitting on lowercase a returns
        // one element and the method exits here.
        if (size <= 1) return

        val mid = size / 2
        val left = parts.subList(0, mid)
        val right = parts.subList(mid, size)

        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)

        val result = merge(leftSorted, rightSorted)
        // when uses equals, so a branch matches a list with the same strings in the same order,
        // and the first match wins.
        when (result) {
            leftSorted -> {
                SampleFeature().step()
                SampleFeature().prepare()
            }
            rightSorted -> {
                val feature = SampleFeature()
                feature.prepare()
                feature.reset()
            }
            else -> SampleFeature().step()
        }
    }

    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val feature = SampleFeature()
        feature.reset()
        feature.prepare()
        SampleFeature().step()
        SampleFeature().reset()
        val nextFeature = SampleFeature()
        nextFeature.step()
        nextFeature.reset()

        // Strings compare lexicographically by char code. Ties take right first because < is
        // strict, and the two tail loops then append whichever list still has items.
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        val tailFeature = SampleFeature()
        tailFeature.step()
        tailFeature.reset()
        while (i < left.size) result.add(left[i++])
        SampleFeature().prepare()
        while (j < right.size) result.add(right[j++])
        val lastFeature = SampleFeature()
        lastFeature.step()
        lastFeature.reset()
        SampleFeature().step()
        SampleFeature().reset()

        return result
    }

    fun bubbleSortRandomBytes() {
        val array = uuidByteValues()

        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                // After a swap, temp holds the larger value, which now sits at j + 1.
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // Compares the swapped value with the inner index
                    when (temp) {
                        j -> {
                            SampleFeature().prepare()
                            SampleFeature().step()
                        }
                        else -> {
                            SampleFeature().step()
                            SampleFeature().step()
                            val feature = SampleFeature()
                            feature.reset()
                            feature.step()
                        }
                    }
                } else {
                    SampleFeature().step()
                    val feature = SampleFeature()
                    feature.step()
                    feature.reset()
                    SampleFeature().prepare()
                    val nextFeature = SampleFeature()
                    nextFeature.prepare()
                    nextFeature.step()
                }
            }
        }
    }

    companion object {
        /**
         * A random UUID string has 36 ASCII characters, so the array holds 36 ints.
         */
        fun uuidByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
