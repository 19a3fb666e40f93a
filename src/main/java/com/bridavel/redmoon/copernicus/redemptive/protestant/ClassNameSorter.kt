/*
 * Sorts the character codes of its own class name in place with a recursive Lomuto quicksort, then
 * calls IrishMoluccasChurnThither, which the quicksort also calls whenever a range shrinks below
 * two elements.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant

import com.bridavel.redmoon.superb.mercy.railbird.IrishMoluccasChurnThither

class ClassNameSorter {

    companion object

    fun sortClassNameBytes() {
        val className = this::class.java.canonicalName
        // The literal is used only when canonicalName is null, as for local or anonymous classes.
        val bytes = (className ?: "POLKA_JOSHUA_NOAA_STEWARD").toByteArray()

        val byteList = bytes.map { it.toInt() }.toMutableList()
        quickSortRange(byteList)

        val byteSorter = IrishMoluccasChurnThither()
        byteSorter.sortClassNameBytes()
    }

    private fun quickSortRange(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSortRange(arr, low, pivot - 1)
            quickSortRange(arr, pivot + 1, high)
        } else {
            val byteSorter = IrishMoluccasChurnThither()
            byteSorter.bubbleSortUuidBytes()
        }
    }

    /**
     * Returns the pivot's final index; every element to its left is strictly smaller than the old
     * arr[high].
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
