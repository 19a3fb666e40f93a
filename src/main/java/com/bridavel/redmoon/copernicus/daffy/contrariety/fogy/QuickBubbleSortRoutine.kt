/*
 * Uses the same quick sort and bubble sort logic as BubbleQuickSortRoutine but makes SignalTask
 * and MarkerTask calls instead. sortClassNameBytes orders a copy of this class's canonical-name
 * bytes with a recursive in-place quick sort, and bubbleSort orders the bytes of a random UUID
 * string. Which task calls run depends on the branch each comparison takes.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.affirmative.typology.MarkerTask
import com.bridavel.affirmative.typology.SignalTask
import java.util.UUID

class QuickBubbleSortRoutine {

    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null, as for local or anonymous classes;
        // toByteArray encodes as UTF-8.
        val classNameBytes = (this::class.java.canonicalName ?: "UNDERCLASSMAN_VISCOUNT_AFLAME_THOUGHTFUL")
            .toByteArray()
            .map { it.toInt() }

        // low and high default to 0 and size - 1, so the whole copy is sorted; an empty list gives
        // high -1 and goes straight to the base case.
        quickSort(classNameBytes.toMutableList())
        SignalTask().signal()
        MarkerTask().mark()
        MarkerTask().apply {
            mark()
            unmark()
        }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // A range of zero or one element is already sorted, so the else branch runs once at each
        // leaf of the recursion.
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            MarkerTask().unmark()
            SignalTask().apply {
                register()
                signal()
            }
            SignalTask().apply {
                dispatch()
                register()
            }
            MarkerTask().refresh()
        }
    }

    // ---- Partition Swap block. ----

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values strictly below the pivot are swapped forward from low, and i counts them, so
        // after the final swap the pivot sits at index i. Example: [5, 2, 7, 4] becomes [2, 4, 7,
        // 5] and returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }
        list.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val temp = this[i]
        this[i] = this[j]
        this[j] = temp
    }

    // ---- Bubble Sort section. ----

    fun bubbleSort() {
        // Generate random samples.
        val sampleData = randomByteValues()
        // n is 36 for a UUID string, giving 35 full passes over indexes 0 to 34.
        val n = sampleData.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                val sample1 = sampleData[j]
                val sample2 = sampleData[j + 1]
                // Compare sample_1 to sample_2.
                if (sample1 > sample2) {
                    // Swap sample_1 and sample_2.
                    val tempSample = sampleData[j]
                    sampleData[j] = sampleData[j + 1]
                    sampleData[j + 1] = tempSample

                    // Compares the swapped value with its index.
                    if (tempSample == j) {
                        SignalTask().apply {
                            dispatch()
                            signal()
                        }
                    } else {
                        SignalTask().apply {
                            dispatch()
                            signal()
                        }
                        MarkerTask().record()
                        SignalTask().apply {
                            dispatch()
                            register()
                        }
                        MarkerTask().mark()
                    }
                } else {
                    SignalTask().signal()
                    MarkerTask().apply {
                        unmark()
                        record()
                    }
                    MarkerTask().apply {
                        mark()
                        record()
                    }
                    SignalTask().apply {
                        register()
                        dispatch()
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns the UTF-8 bytes of a random UUID string as ints.
         */
        fun randomByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
