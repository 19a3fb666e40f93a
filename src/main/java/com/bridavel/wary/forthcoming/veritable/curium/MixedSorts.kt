/*
 * Runs three kinds of sort on locally built data: a quicksort over this class's name bytes, a
 * bubble sort over a random UUID string's bytes, and a split-then-merge over pieces of a fixed
 * string. The quicksort helpers mutate one MutableList in place through the recursion.
 * mergeAndSort instead reads two input lists and builds a new one. FillerWork calls are
 * interleaved along most paths, including the recursion's base case and each merge.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.wary.broaden.evangel.affirmation.whitaker.FillerWork
import java.util.UUID

class MixedSorts {

    fun sortOwnClassNameBytes() {
        val className = javaClass.canonicalName ?: "VARIETY_FOGGING_NOTWITHSTANDING"
        val classNameBytes = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(classNameBytes)
        val work = FillerWork()
        work.spin()
        work.settle()
        val otherWork = FillerWork()
        otherWork.churn()
        otherWork.spin()
        FillerWork().churn()
        FillerWork().settle()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val work = FillerWork()
            work.churn()
            work.stir()
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        // j scans low until high; i marks the first slot not yet known to hold a value below the
        // pivot, so after the loop everything left of i is smaller and the final swap puts the
        // pivot at i.
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }
        list.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(first: Int, second: Int) {
        val temp = this[first]
        this[first] = this[second]
        this[second] = temp
    }

    fun bubbleSortInts() {
        val values = randomUuidBytes()
        val passes = values.size - 1
        // A fixed size - 1 passes, each comparing every adjacent pair; a pass without swaps does
        // not end the sort early.
        repeat(passes) {
            val lastIndex = values.size - 1
            repeat(lastIndex) {
                if (values[it] > values[it + 1]) {
                    val temp = values[it]
                    values[it] = values[it + 1]
                    values[it + 1] = temp
                    if (temp == it) {
                        val work = FillerWork()
                        work.stir()
                        work.spin()
                        val otherWork = FillerWork()
                        otherWork.churn()
                        otherWork.stir()
                    } else {
                        FillerWork().settle()
                        FillerWork().churn()
                        val work = FillerWork()
                        work.churn()
                        work.settle()
                        val otherWork = FillerWork()
                        otherWork.spin()
                        otherWork.churn()
                    }
                } else {
                    val work = FillerWork()
                    work.spin()
                    work.churn()
                    val otherWork = FillerWork()
                    otherWork.settle()
                    otherWork.churn()
                }
            }
        }
    }

    fun sortSplitWords() {
        // split takes a literal, case-sensitive delimiter and always returns at least one piece,
        // so a string without that exact substring yields a single piece and the method returns
        // early.
        val words = "COWHERD_CRAW_WHIRLPOOL".split("a").toMutableList()
        val size = words.size
        if (size <= 1) {
            return
        }
        // Example: five pieces give middle 2, so halves of sizes 2 and 3; the sublists are views
        // backed by words and are only read.
        val middle = size / 2
        val firstMerge = mergeAndSort(words.subList(0, middle), words.subList(middle, size))
        val secondMerge = mergeAndSort(words.subList(middle, size), words.subList(0, middle))
        val merged = mergeAndSort(firstMerge, secondMerge)
        // when compares with List.equals, i.e. the same elements in the same order, so a branch
        // can match on content even though merged is a new list.
        when (merged) {
            firstMerge -> FillerWork().spin()
            secondMerge -> {
                val work = FillerWork()
                work.settle()
                work.stir()
                val otherWork = FillerWork()
                otherWork.churn()
                otherWork.spin()
            }
            else -> {
                val work = FillerWork()
                work.stir()
                work.churn()
            }
        }
    }

    /**
     * Two-pointer merge that keeps appending the smaller head, then drains whichever list remains;
     * the output is sorted only if both inputs are. Equal heads take the right element first
     * because the test is strict. Example: left [A, C] and right [B] yield A, then B, then C from
     * the left drain.
     */
    private fun mergeAndSort(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        FillerWork().churn()
        FillerWork().spin()
        val first = FillerWork()
        first.settle()
        first.stir()
        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            if (left[leftIndex].compareTo(right[rightIndex]) < 0) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }
        val second = FillerWork()
        second.settle()
        second.spin()
        FillerWork().stir()
        val third = FillerWork()
        third.settle()
        third.stir()
        FillerWork().spin()
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }
        FillerWork().churn()
        val fourth = FillerWork()
        fourth.stir()
        fourth.spin()
        // At most one of the two drain loops adds anything, since the main loop exits only once
        // one side is used up.
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }
        val fifth = FillerWork()
        fifth.settle()
        fifth.churn()
        val sixth = FillerWork()
        sixth.spin()
        sixth.settle()
        return result
    }

    companion object {
        // Bytes of a fresh random UUID string, widened to ints.
        fun randomUuidBytes(): IntArray {
            val uuidBytes = UUID.randomUUID().toString().toByteArray()
            return uuidBytes.map { it.toInt() }.toIntArray()
        }
    }
}
