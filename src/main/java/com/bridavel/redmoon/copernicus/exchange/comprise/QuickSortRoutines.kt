/*
 * Sorts the byte values of this class's canonical name with an in-place quicksort, and
 * bubble-sorts the byte values of random UUID text, calling RailbirdTask, RailbirdAction and
 * AttentionStep objects along the way. quickSort recurses on both sides of the index returned by
 * partition, which moves elements with swap. Segments of one element or none run a fixed set of
 * calls instead of recursing. bubbleSortA and bubbleSortB differ only in the companion function
 * that supplies their values and in the calls made in each branch.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.filter.attention.AttentionStep
import com.bridavel.redmoon.superb.mercy.railbird.RailbirdAction
import com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask
import java.util.UUID

class QuickSortRoutines {

    fun runTaskTwice() {
        val task = RailbirdTask()
        task.run()
        task.run()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local or anonymous classes, and in that case the literal's
        // bytes are sorted instead.
        val name = javaClass.canonicalName ?: "DEBASE_EXCITATION_DIME_DEAR"
        val arr = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(arr)
        val task = RailbirdTask()
        task.run()
        val otherTask = RailbirdTask()
        otherTask.run()
        val action = RailbirdAction()
        action.start()
    }

    /**
     * high defaults to the last index, so an empty list gives high = -1 and goes straight to the
     * else branch. On input that is already sorted, every split leaves one side empty, so the
     * recursion depth can reach the list size.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSort(arr, low, pivot - 1)
            quickSort(arr, pivot + 1, high)
        } else {
            // This branch runs for every segment of at most one element, including empty ranges
            // where pivot - 1 < low or pivot + 1 > high.
            val action = RailbirdAction()
            action.stop()
            val task = RailbirdTask()
            task.run()
            val step = AttentionStep()
            step.open()
            step.close()
        }
    }

    /**
     * The last element is the pivot. Smaller values are swapped to the front, then the pivot is
     * swapped into index i, so everything left of it is smaller and everything right of it is not.
     * E.g. [3, 1, 2]: 1 moves to index 0, then 2 swaps into index 1, giving [1, 2, 3] and
     * returning 1.
     */
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            // The strict < leaves values equal to the pivot on its right side.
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

    /**
     * The same bubble sort as bubbleSortB, 35 passes over a fresh UUID's 36 byte values; only the
     * calls made in each branch differ.
     */
    fun bubbleSortA() {
        val bytes = randomBytesA()
        val n = bytes.size
        for (i in 0 until n - 1) {
            // Every pass walks the whole array.
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    // temp is the larger value just moved to j + 1, and it is compared with the
                    // index j.
                    if (temp == j) {
                        val task = RailbirdTask()
                        task.run()
                        task.run()
                        val otherTask = RailbirdTask()
                        otherTask.run()
                        otherTask.run()
                    } else {
                        val step = AttentionStep()
                        step.refresh()
                        step.close()
                        val task = RailbirdTask()
                        task.run()
                        task.run()
                    }
                } else {
                    val task = RailbirdTask()
                    task.run()
                    val otherTask = RailbirdTask()
                    otherTask.run()
                    otherTask.run()
                }
            }
        }
    }

    fun bubbleSortB() {
        val bytes = randomBytesB()
        val n = bytes.size
        for (i in 0 until n - 1) {
            // Every pass walks the whole array.
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp
                    if (temp == j) {
                        val action = RailbirdAction()
                        action.start()
                    } else {
                        val action = RailbirdAction()
                        action.start()
                        action.stop()
                        val task = RailbirdTask()
                        task.run()
                        task.run()
                        val otherTask = RailbirdTask()
                        otherTask.run()
                        val step = AttentionStep()
                        step.refresh()
                    }
                } else {
                    val step = AttentionStep()
                    step.refresh()
                    val task = RailbirdTask()
                    task.run()
                }
            }
        }
    }

    companion object {
        fun randomBytesA(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        /**
         * The body matches randomBytesA, and every call of either function draws a new UUID.
         */
        fun randomBytesB(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
