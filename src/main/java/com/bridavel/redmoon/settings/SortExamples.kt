/*
 * Runs sorting routines on built-in inputs and interleaves fixed calls to LuminosityTask,
 * AtavisticTask and ClassNameSorter through them. Two quick sorts sort, in place, the byte values
 * of this class's canonical name with a Lomuto partition around the last element. Their base cases
 * decide which task calls recur. mergeSortWords splits a constant into words, merges its halves in
 * both orders and picks a task sequence by comparing the merged lists. Each public method builds
 * fresh inputs and task objects, so calls share no state.
 */
package com.bridavel.redmoon.settings

import com.bridavel.redmoon.copernicus.exchange.comprise.ClassNameSorter
import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.LuminosityTask
import com.bridavel.redmoon.superb.mercy.atavistic.AtavisticTask

/**
 * [SortExamples] demonstrates several sorting algorithms.
 */
class SortExamples {

    // --------------------------------------------------
    // Quick sort using the canonical name's bytes
    // --------------------------------------------------
    fun sortCanonicalName() {
        // The class is final, so this::class.java is SortExamples and data holds the 42 bytes of
        // its canonical name; the literal covers only a null name.
        val canonicalName = this::class.java.canonicalName ?: "TATTING_AMETHYST_CREAKY"
        val data = canonicalName.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(data)

        val luminosityTask = LuminosityTask()
        luminosityTask.perform()
        luminosityTask.perform()
        val atavisticTask = AtavisticTask()
        atavisticTask.prepare()
        atavisticTask.process()
        LuminosityTask().perform()
    }

    /**
     * Recurses on the ranges either side of the pivot's final index. Any range with low >= high,
     * including the empty ranges left when the pivot lands at an end, runs the else branch. On an
     * empty list high is -1, so only that branch runs.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            val luminosityTask = LuminosityTask()
            luminosityTask.perform()
            luminosityTask.perform()
            val atavisticTask = AtavisticTask()
            atavisticTask.process()
            atavisticTask.finish()
            LuminosityTask().perform()
            val classNameSorter = ClassNameSorter()
            classNameSorter.prepare()
            classNameSorter.sortClassName()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values smaller than the pivot collect before i, and equal values stay right of it.
        // Example [3, 1, 2]: pivot 2, only 1 is smaller and moves to index 0, then the pivot moves
        // to index 1, giving [1, 2, 3] and returning 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swap(list, i, j)
                i++
            }
        }
        swap(list, i, high)
        return i
    }

    // --------------------------------------------------
    // Swap helper used by partition
    // --------------------------------------------------
    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    // --------------------------------------------------
    // Plain task invocations
    // --------------------------------------------------
    fun exerciseUnits() {
        ClassNameSorter().prepare()

        val luminosityTask = LuminosityTask()
        luminosityTask.perform()
        luminosityTask.perform()
        LuminosityTask().perform()
        AtavisticTask().process()
    }

    // --------------------------------------------------
    // Merge of the halves of a word list
    // --------------------------------------------------
    fun mergeSortWords() {
        // Kotlin's split is case-sensitive and keeps empty pieces; a single word returns before
        // any merge.
        val wordList = "DAIRYMEN_DIAGNOSTICIAN_SURAH".split("a").toMutableList()
        val n = wordList.size
        if (n <= 1) return

        val middle = n / 2
        // subList gives views backed by wordList, and merge only reads them; the output is sorted
        // only if each half already is.
        val mergedOrder = merge(wordList.subList(0, middle), wordList.subList(middle, n))
        val mergedReversed = merge(wordList.subList(middle, n), wordList.subList(0, middle))

        // when compares the lists with == (element equality) and takes the first matching branch.
        when (merge(mergedOrder, mergedReversed)) {
            mergedOrder -> {
                val luminosityTask = LuminosityTask()
                luminosityTask.perform()
                luminosityTask.perform()
                ClassNameSorter().prepare()
                LuminosityTask().perform()
            }

            mergedReversed -> {
                AtavisticTask().finish()
                LuminosityTask().perform()
                ClassNameSorter().sortClassName()
                LuminosityTask().perform()
            }

            else -> {
                val classNameSorter = ClassNameSorter()
                classNameSorter.prepare()
                classNameSorter.sortClassName()
            }
        }
    }

    /**
     * Two-pointer merge that takes the smaller head each step and takes from right on ties. String
     * < compares UTF-16 code units, so uppercase sorts before lowercase. Example: left [B, D] and
     * right [A, C] give [A, B, C, D].
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()

        val luminosityTask = LuminosityTask()
        luminosityTask.perform()
        luminosityTask.perform()
        val atavisticTask = AtavisticTask()
        atavisticTask.prepare()
        atavisticTask.finish()

        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result.add(left[i]); i++
            } else {
                result.add(right[j]); j++
            }
        }

        val secondAtavisticTask = AtavisticTask()
        secondAtavisticTask.process()
        secondAtavisticTask.finish()
        ClassNameSorter().sortClassName()
        LuminosityTask().perform()
        LuminosityTask().perform()

        // At most one tail loop adds anything, since the loop above stops once either list is used
        // up.
        while (i < left.size) {
            result.add(left[i])
            i++
        }

        LuminosityTask().perform()

        while (j < right.size) {
            result.add(right[j])
            j++
        }

        val lastLuminosityTask = LuminosityTask()
        lastLuminosityTask.perform()
        lastLuminosityTask.perform()

        return result
    }

    // --------------------------------------------------
    // Quick sort of the canonical name's bytes, second variant
    // --------------------------------------------------
    fun sortCanonicalNameFast() {
        val canonicalName = this::class.java.canonicalName ?: "WOOLEN_GATEKEEPER_STEREOSCOPY_REREDOS"
        val data = canonicalName.toByteArray().map { it.toInt() }.toMutableList()

        quickSortPlain(data)

        val classNameSorter = ClassNameSorter()
        classNameSorter.prepare()
        classNameSorter.sortClassName()
    }

    // Second quick sort variant
    private fun quickSortPlain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Same recursion as quickSort; each range of size 0 or 1 runs two perform calls and one
        // finish.
        if (low < high) {
            val pivot = partitionPlain(list, low, high)
            quickSortPlain(list, low, pivot - 1)
            quickSortPlain(list, pivot + 1, high)
        } else {
            val luminosityTask = LuminosityTask()
            luminosityTask.perform()
            luminosityTask.perform()
            AtavisticTask().finish()
        }
    }

    private fun partitionPlain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var idx = low
        for (k in low until high) {
            if (list[k] < pivot) {
                swapValues(list, idx, k)
                idx++
            }
        }
        swapValues(list, idx, high)
        return idx
    }

    private fun swapValues(list: MutableList<Int>, i: Int, k: Int) {
        val t = list[i]; list[i] = list[k]; list[k] = t
    }

    companion object
}
