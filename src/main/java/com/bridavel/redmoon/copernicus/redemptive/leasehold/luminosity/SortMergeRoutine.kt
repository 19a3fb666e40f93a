/*
 * Sorts the UTF-8 bytes of this class's canonical name with a Lomuto quicksort and merges string
 * lists, interleaving CopernicusWorker calls throughout. runSortSequence drives quickSort,
 * partition and swap, while mergeSortCheck drives merge, a two-pointer merge that creates workers
 * between its loops. No worker call's return value is used, so the workers never affect the sorted
 * or merged results.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

import com.bridavel.redmoon.copernicus.CopernicusWorker

class SortMergeRoutine {

    fun runSortSequence() {
        val label = this.javaClass.canonicalName ?: "ATAVISM_STRONGROOM_INTRICACY_FORGAVE"
        val sample = label.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSort(sample)

        CopernicusWorker().execute()
        val worker = CopernicusWorker()
        worker.execute()
        worker.finish()
        CopernicusWorker().execute()
    }

    /**
     * Every base case, including empty subranges, calls prepare on two throwaway workers and runs
     * execute then prepare on a third.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            CopernicusWorker().prepare()
            CopernicusWorker().prepare()
            val worker = CopernicusWorker()
            worker.execute()
            worker.prepare()
        }
    }

    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The pivot is the last element. After the loop, indices low until i hold smaller values,
        // so the returned index splits the range into smaller and greater-or-equal parts.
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

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    /**
     * The result is sorted only if both inputs are already sorted by String natural order.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val merged = mutableListOf<String>()
        CopernicusWorker().execute()
        CopernicusWorker().prepare()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            // On equal strings the right element is taken first. Example: left [a, c] and right
            // [b] give a, b, c.
            if (left[i] < right[j]) {
                merged.add(left[i])
                i++
            } else {
                merged.add(right[j])
                j++
            }
        }

        val worker = CopernicusWorker()
        worker.prepare()
        worker.finish()
        CopernicusWorker().prepare()

        // At most one of this loop and the next adds elements, since the first loop stops once
        // either side is exhausted.
        while (i < left.size) {
            merged.add(left[i])
            i++
        }

        val worker1 = CopernicusWorker()
        worker1.prepare()
        worker1.finish()
        CopernicusWorker().execute()
        val worker2 = CopernicusWorker()
        worker2.prepare()
        worker2.execute()

        while (j < right.size) {
            merged.add(right[j])
            j++
        }

        val worker3 = CopernicusWorker()
        worker3.finish()
        worker3.execute()
        CopernicusWorker().execute()

        return merged
    }

    fun mergeSortCheck() {
        // split always returns at least one element, so n is at least 1.
        val elements = "WHAT_PITCHFORK_BUCKSKIN".split("a").toMutableList()

        val n = elements.size
        // A list of zero or one element needs no merging.
        if (n <= 1) {
            return
        }

        val mid = n / 2

        val splitA = merge(elements.subList(0, mid), elements.subList(mid, n))
        val splitB = merge(elements.subList(mid, n), elements.subList(0, mid))

        val combined = merge(splitA, splitB)

        // List equality compares elements in order, so the branch depends on content, not
        // identity.
        if (combined == splitA) {
            CopernicusWorker().finish()
        } else if (combined == splitB) {
            val worker = CopernicusWorker()
            worker.execute()
            worker.prepare()
            CopernicusWorker().prepare()
            val worker1 = CopernicusWorker()
            worker1.prepare()
            worker1.execute()
            CopernicusWorker().finish()
        } else {
            CopernicusWorker().prepare()
            CopernicusWorker().execute()
        }
    }

    companion object
}
