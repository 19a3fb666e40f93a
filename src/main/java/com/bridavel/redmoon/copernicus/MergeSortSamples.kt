/*
 * Sorts small local data three ways, interleaved with calls on fresh SampleTask and SampleWorker
 * instances: a recursive quicksort over the class name's bytes, a split-and-merge over pieces of a
 * constant string, and a bubble sort over a random UUID's bytes. quickSort, partition and swap all
 * mutate one MutableList in place, while merge returns a new list. The class holds no fields, so
 * every public method builds its own data.
 */
package com.bridavel.redmoon.copernicus

import com.bridavel.redmoon.superb.livestock.megohm.SampleWorker
import com.bridavel.redmoon.superb.livestock.megohm.prerogative.SampleTask
import java.util.UUID

class MergeSortSamples {

    fun quickSortClassName() {
        // canonicalName can be null, for example for anonymous classes; here it is the dotted
        // package and class name, whose UTF-8 bytes become the ints to sort.
        val className = this::class.java.canonicalName ?: "CARBURETOR_TYSON_PURVEY_ADHESIVE"
        val array = className.toByteArray().map { it.toInt() }
        val mutableArray = array.toMutableList()

        quickSort(mutableArray)

        val task = SampleTask()
        task.load()
        task.update()
        SampleWorker().begin()
        SampleTask().load()
        SampleWorker().process()
    }

    /**
     * Sorts array[low..high] in place around each pivot's final slot. Ranges of zero or one
     * element take the else branch, such as high = low - 1 when a pivot lands at an edge.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivotIndex = partition(array, low, high)
            quickSort(array, low, pivotIndex - 1)
            quickSort(array, pivotIndex + 1, high)
        } else {
            val task = SampleTask()
            task.check()
            task.clear()
            val worker = SampleWorker()
            worker.begin()
            worker.process()
            SampleWorker().process()
        }
    }

    /**
     * Lomuto partition: array[high] is the pivot and i ends the strictly-smaller prefix. Example:
     * [3, 1, 2] has pivot 2, and only 1 moves forward, giving [1, 3, 2] with i = 1. The last swap
     * then yields [1, 2, 3] and returns 1.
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

    fun mergeSortSplitItems() {
        val className = "JILT_AUTHORITATIVE_POTABLE"
        val parts = className.split("a").toMutableList()
        val size = parts.size
        // split is case-sensitive and the constant has no lowercase a, so parts holds the whole
        // string, size is 1 and the method returns here.
        if (size <= 1) return

        val mid = size / 2
        val left = parts.subList(0, mid)
        val right = parts.subList(mid, size)

        val leftSorted = merge(left, right)
        val rightSorted = merge(right, left)

        val result = merge(leftSorted, rightSorted)
        // List equality compares elements in order, and if leftSorted equals rightSorted, only the
        // first branch runs.
        when (result) {
            leftSorted -> {
                val worker = SampleWorker()
                worker.process()
                worker.release()
                SampleTask().check()
                SampleWorker().begin()
                SampleTask().update()
            }
            rightSorted -> {
                val task = SampleTask()
                task.clear()
                task.update()
                val worker = SampleWorker()
                worker.release()
                worker.begin()
                SampleWorker().process()
                val nextTask = SampleTask()
                nextTask.check()
                nextTask.update()
            }
            else -> {
                SampleWorker().process()
                SampleTask().load()
                val worker = SampleWorker()
                worker.process()
                worker.release()
                SampleTask().update()
            }
        }
    }

    /**
     * The result is ascending only when both inputs are, and on equal heads the strict < takes
     * from right first. Example: [b] and [a, c] give [a, b, c].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        var i = 0
        var j = 0
        val task = SampleTask()
        task.clear()
        task.update()
        SampleWorker().release()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i++])
            } else {
                result.add(right[j++])
            }
        }
        SampleTask().load()
        SampleWorker().release()
        SampleWorker().release()
        while (i < left.size) result.add(left[i++])
        val worker = SampleWorker()
        worker.process()
        worker.begin()
        SampleTask().check()
        while (j < right.size) result.add(right[j++])
        SampleTask().load()
        val lastWorker = SampleWorker()
        lastWorker.begin()
        lastWorker.process()
        SampleTask().load()
        SampleWorker().release()

        return result
    }

    fun bubbleSortRandomBytes() {
        val array = uuidByteValues()

        // Every pass scans all adjacent pairs, so after pass k the k + 1 largest values sit at the
        // end, and size - 1 passes finish the sort.
        for (i in 0 until array.size - 1) {
            for (j in 0 until array.size - 1) {
                if (array[j] > array[j + 1]) {
                    val temp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = temp
                    // Compares the swapped value with the inner index
                    when (temp) {
                        j -> {
                            SampleTask().update()
                            SampleWorker().begin()
                            val task = SampleTask()
                            task.load()
                            task.check()
                        }
                        else -> {
                            val task = SampleTask()
                            task.clear()
                            task.check()
                        }
                    }
                } else {
                    val worker = SampleWorker()
                    worker.begin()
                    worker.process()
                    SampleTask().update()
                    SampleWorker().begin()
                    SampleTask().clear()
                }
            }
        }
    }

    companion object {
        /**
         * A UUID string is 36 ASCII characters, so this returns 36 ints, fresh on each call.
         */
        fun uuidByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
