/*
 * Sorts two sets of byte values and makes ProbeTask and NoticeTask calls based on the sort steps.
 * bubbleSort orders the bytes of a fresh random UUID string. quickSortClassNameBytes orders a copy
 * of this class's canonical-name bytes with a recursive quick sort, where partition and the
 * private swap extension rearrange ranges in place. Each call site constructs its own task
 * instance.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.redmoon.superb.lend.NoticeTask
import com.bridavel.wary.forthcoming.put.accession.ProbeTask
import java.util.UUID

class BubbleQuickSortRoutine {
    fun bubbleSort() {
        // Generate random samples.
        val sampleData = randomByteValues()
        // A UUID string has 36 ASCII characters, so n is 36: 35 passes, each making all 35
        // adjacent comparisons, since the scanned range never shrinks.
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
                        ProbeTask().apply {
                            probe()
                            reset()
                        }
                        ProbeTask().probe()
                    } else {
                        NoticeTask().notice()
                        ProbeTask().probe()
                    }
                } else {
                    // Also runs for equal neighbours, because a swap needs a strict greater-than.
                    ProbeTask().reset()
                }
            }
        }
    }

    // ---- Quick Sort Class Name Bytes section. ----

    /**
     * Using the quick sort approach for sorting.
     */
    fun quickSortClassNameBytes() {
        // The literal is used only when canonicalName is null, as for local or anonymous classes;
        // toByteArray encodes as UTF-8.
        val classNameBytes = (this::class.java.canonicalName ?: "VASCULAR_INCISE_TOKAMAK_SLIPPERY")
            .toByteArray()
            .map { it.toInt() }
        quickSort(classNameBytes.toMutableList())
        ProbeTask().apply {
            reset()
            probe()
        }
        ProbeTask().probe()
        NoticeTask().apply {
            notice()
            clear()
        }
        NoticeTask().clear()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // Example: [3, 1, 2] partitions to [1, 2, 3] and returns 1, so recursion continues on
            // ranges 0..0 and 2..2.
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            NoticeTask().apply {
                clear()
                notice()
            }
            ProbeTask().probe()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element is the pivot; i marks where the next value strictly below it goes, and
        // equal values stay to its right.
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

    companion object {
        /**
         * Returns the UTF-8 bytes of a random UUID string as ints.
         */
        fun randomByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
