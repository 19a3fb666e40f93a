/*
 * Runs three hand-written sorting drills and calls SortTask and SortBench before, between and
 * after the sorting steps: a bubble sort over the bytes of a random UUID string, a merge of string
 * pieces, and a Lomuto quicksort over this class's canonical-name bytes. The class has no fields,
 * and every public method builds its own data, so the drills can run in any order. Nothing is
 * returned, and the sorted lists stay local. quickSort recurses through partition and swap, while
 * mergeSortParts funnels through merge.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

import com.bridavel.redmoon.copernicus.exchange.SortTask
import com.bridavel.wary.broaden.evangel.torn.SortBench
import java.util.UUID

class ByteSortDrills {

    /**
     * Bubble sort of random UUID byte values.
     */
    fun sortUuidBytes() {
        // randomUuidBytes yields the 36 ASCII codes of a UUID string's hex digits and four
        // hyphens, so n is 36 here.
        val bytes = randomUuidBytes()
        val n = bytes.size
        // Every pass compares all 35 adjacent pairs without shrinking the range; after pass i the
        // i+1 largest values sit at the end, so 35 passes leave all 36 values ascending.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val temp = bytes[j]
                    bytes[j] = bytes[j + 1]
                    bytes[j + 1] = temp

                    if (temp == j) {
                        val bench = SortBench()
                        bench.mergeSort()
                        bench.bubbleSort()
                        SortTask().sortBytes()
                        val task = SortTask()
                        task.sortBytes()
                        task.mergeWords()
                    } else {
                        val task = SortTask()
                        task.sortBytes()
                        task.mergeWords()
                        val bench = SortBench()
                        bench.quickSort()
                        bench.bubbleSort()
                        val nextTask = SortTask()
                        nextTask.sortBytes()
                        nextTask.mergeWords()
                    }
                } else {
                    // Runs for every pair already in order, including equal neighbours, since only
                    // a strict > triggers a swap.
                    val bench = SortBench()
                    bench.mergeSort()
                    bench.bubbleSort()
                    SortTask().mergeWords()
                }
            }
        }
    }

    /**
     * MergeSort of string split by delimiter.
     */
    fun mergeSortParts() {
        val input = "CYCLOPEAN_SOUTHEAST_CHATEAUX"
        // The input is all uppercase, so splitting on lowercase "a" finds no match and words holds
        // the one whole string, making n equal 1.
        val words = input.split("a").toMutableList()

        val n = words.size

        // With n of 1 the method returns here; the merges below run only for input that splits
        // into at least two pieces.
        if (n <= 1) {
            return
        }

        // For n = 5, mid is 2, so the halves hold 2 and 3 pieces.
        val mid = n / 2
        val left = merge(words.subList(0, mid), words.subList(mid, n))
        // Merges the same halves with their roles swapped, so ties are now taken from the first
        // half.
        val right = merge(words.subList(mid, n), words.subList(0, mid))
        val sorted = merge(left, right)

        // List == compares elements in order; sorted holds left and right together, 2n elements
        // against their n each.
        if (sorted == left) {
            val task = SortTask()
            task.sortBytes()
            task.mergeWords()
            SortBench().bubbleSort()
        } else if (sorted == right) {
            SortBench().quickSort()
        } else {
            val task = SortTask()
            task.sortBytes()
            task.mergeWords()
            SortBench().bubbleSort()
        }
    }

    /**
     * Two-pointer merge that takes the smaller head at each step, with ties going to right because
     * the test is strict, and then appends what remains. Output is ascending only if both inputs
     * are; for ["b","a"] and ["c"] it yields ["b","a","c"].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        var i = 0
        var j = 0

        SortTask().mergeWords()
        val bench = SortBench()
        bench.bubbleSort()
        bench.mergeSort()
        val task = SortTask()
        task.sortBytes()
        task.mergeWords()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result += left[i]
                i++
            } else {
                result += right[j]
                j++
            }
        }

        SortTask().mergeWords()
        while (i < left.size) {
            result += left[i]
            i++
        }

        SortBench().mergeSort()
        while (j < right.size) {
            result += right[j]
            j++
        }

        SortBench().quickSort()
        SortTask().mergeWords()
        return result
    }

    /**
     * QuickSort of class name bytes.
     */
    fun sortCanonicalNameBytes() {
        // canonicalName is null for local or anonymous classes, and the literal is used in that
        // case.
        val canonicalName = this::class.java.canonicalName ?: "ARREST_CLERGYMAN_PLIOCENE_CLOTH"
        // toByteArray encodes in UTF-8, and the bytes are widened to Int so the mutable list can
        // be sorted by quickSort.
        val bytes = canonicalName.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        val bench = SortBench()
        bench.quickSort()
        bench.bubbleSort()
    }

    /**
     * Sorts list[low..high] ascending in place. The defaults cover the whole list; an empty list
     * gives high = -1, so it goes straight to the else branch, which runs at every range of zero
     * or one element.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // The pivot ends at mid and is excluded from both halves, so each recursive range is
            // at least one element shorter.
            val mid = partition(list, low, high)

            quickSort(list, low, mid - 1)
            quickSort(list, mid + 1, high)
        } else {
            val task = SortTask()
            task.sortBytes()
            task.mergeWords()
            val bench = SortBench()
            bench.mergeSort()
            bench.quickSort()
            val nextTask = SortTask()
            nextTask.sortBytes()
            nextTask.mergeWords()
        }
    }

    /**
     * Lomuto partition with the last element as pivot. For [3, 1, 2], low 0 and high 2, the pivot
     * is 2: 3 stays, 1 swaps to index 0 and i becomes 1, then the final swap gives [1, 2, 3] and
     * returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low

        for (j in low until high) {
            // The strict < leaves values equal to the pivot on its right side.
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }

        swap(list, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    companion object {
        /**
         * Draws a fresh random UUID on every call, so the array's order differs from one run to
         * the next.
         */
        fun randomUuidBytes(): IntArray =
                UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
