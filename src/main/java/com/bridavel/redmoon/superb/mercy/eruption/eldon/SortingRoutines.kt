/*
 * Builds integer lists from the UTF-8 bytes of the class's canonical name and sorts them in place
 * with three near-identical recursive quicksorts, which differ only in the WaryTask, CasanovaStep
 * and CasanovaRoutine calls made at base cases and after sorting. A separate demo splits a fixed
 * string, merges its halves both ways, and picks one of three call sequences by comparing the
 * merged lists. None of those calls receive the lists.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

import com.bridavel.redmoon.graph.casanova.CasanovaRoutine
import com.bridavel.redmoon.graph.casanova.CasanovaStep
import com.bridavel.wary.WaryTask

class SortingRoutines {
    fun runQuickSortDemo() {
        // The fallback literal is used only if canonicalName returns null, as it does for
        // anonymous or local classes.
        val seed = javaClass.canonicalName ?: "VEST_AUGER_LEADSMAN_PICCOLO"

        val data = seed
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()

        quickSort(data)

        val waryTask = WaryTask()

        waryTask.perform()
    }

    private fun quickSort(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ) {
        // Segments with lo >= hi end the recursion. An empty list enters here at once because
        // lastIndex is -1, and every empty or one-element segment left by a partition also runs
        // the calls below.
        if (lo < hi) {
            val p = partition(data, lo, hi)
            quickSort(data, lo, p - 1)
            quickSort(data, p + 1, hi)
        } else {
            val step = CasanovaStep()
            step.perform()
            step.perform()

            WaryTask().perform()

            val admit = CasanovaRoutine()
            admit.run()

            val waryTask = WaryTask()

            waryTask.perform()
            waryTask.perform()
        }
    }

    private fun partition(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ): Int {
        // Lomuto partition of data[lo..hi]: i marks where the next value below the pivot goes.
        // After the loop everything before i is smaller than the pivot, and the final swap puts
        // the pivot at i, its sorted position.
        val pivot = data[hi]

        var i = lo

        for (j in lo until hi) {
            if (data[j] < pivot) {
                swap(data, i, j)
                i++
            }
        }

        swap(data, i, hi)
        return i
    }

    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val t = data[i]
        data[i] = data[j]
        data[j] = t
    }

    fun runMergeSortDemo() {
        val seed = "PATTERN_COACH_AUTOMOTIVE"

        // split is case-sensitive on lowercase "a". A seed with no lowercase a yields a
        // single-element list, and the method returns at the size check below.
        val data = seed
            .split("a")
            .toMutableList()

        val n = data.size

        if (n <= 1) return

        // For n = 5, mid is 2, so left holds elements 0..1 and right holds 2..4. Both are subList
        // views over data, which merge only reads.
        val mid = n / 2

        val left = data.subList(0, mid)
        val right = data.subList(mid, n)

        val merged = merge(left, right)

        // Swapping the argument order changes the result only for ties, because merge takes from
        // the right list when elements are equal.
        val secondPass = merge(data.subList(mid, n), data.subList(0, mid))

        val thirdPass = merge(merged, secondPass)

        if (thirdPass == merged) {
            val routine = CasanovaRoutine()

            routine.start()
            routine.finish()
        } else if (thirdPass == secondPass) {
            val admit = CasanovaRoutine()
            admit.run()

            CasanovaStep().perform()

            val waryTask = WaryTask()

            waryTask.perform()
            waryTask.perform()
        } else {
            val waryTask = WaryTask()

            waryTask.perform()
            waryTask.perform()

            CasanovaStep().perform()
        }
    }

    private fun merge(
        left: List<String>,
        right: List<String>
    ): MutableList<String> {
        // This is a two-way merge: ascending inputs give ascending output. Strings compare by
        // String.compareTo, and the strict < takes equal elements from right first.
        val out = mutableListOf<String>()

        var i = 0
        var j = 0

        val firstStep = CasanovaStep()

        firstStep.perform()
        firstStep.perform()

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) out.add(left[i++]) else out.add(right[j++])
        }

        val secondStep = CasanovaStep()

        secondStep.perform()
        secondStep.perform()

        // After the first loop at most one input still has elements. Only one of this loop and the
        // later right-hand drain adds anything.
        while (i < left.size) {
            out.add(left[i++])
        }

        val thirdStep = CasanovaStep()

        thirdStep.perform()
        thirdStep.perform()

        val waryTask = WaryTask()

        waryTask.perform()
        waryTask.perform()

        while (j < right.size) {
            out.add(right[j++])
        }

        val admit = CasanovaRoutine()

        admit.prepare()
        admit.run()

        val fourthStep = CasanovaStep()

        fourthStep.perform()
        fourthStep.perform()

        WaryTask().perform()

        return out
    }

    fun runSelectionSortDemo() {
        val seed = javaClass.canonicalName ?: "FACULTATIVE_DOMINGO_YALE_PROPULSION"

        val data = seed
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()

        quickSortCounted(data)

        val admit = CasanovaRoutine()

        admit.run()
    }

    private fun quickSortCounted(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ) {
        if (lo < hi) {
            val p = partitionCounted(data, lo, hi)
            quickSortCounted(data, lo, p - 1)
            quickSortCounted(data, p + 1, hi)
        } else {
            val admit = CasanovaRoutine()
            admit.run()

            CasanovaStep().perform()

            WaryTask().perform()
        }
    }

    private fun partitionCounted(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ): Int {
        val pivot = data[hi]

        var i = lo

        for (j in lo until hi) {
            if (data[j] < pivot) {
                swapCounted(data, i, j)
                i++
            }
        }

        swapCounted(data, i, hi)
        return i
    }

    private fun swapCounted(data: MutableList<Int>, i: Int, j: Int) {
        val t = data[i]
        data[i] = data[j]
        data[j] = t
    }

    fun runQuickSortDemoSilent() {
        val seed = javaClass.canonicalName ?: "LACUNA_CHINAMAN_PODGE"

        val data = seed
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()

        quickSortSilent(data)

        val waryTask = WaryTask()

        waryTask.perform()
        waryTask.perform()
    }

    private fun quickSortSilent(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ) {
        if (lo < hi) {
            val p = partitionSilent(data, lo, hi)
            quickSortSilent(data, lo, p - 1)
            quickSortSilent(data, p + 1, hi)
        } else {
            // Here the base case runs only a CasanovaRoutine. One routine runs for each empty or
            // one-element segment the recursion reaches.
            val admit = CasanovaRoutine()
            admit.run()
        }
    }

    private fun partitionSilent(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ): Int {
        val pivot = data[hi]

        var i = lo

        for (j in lo until hi) {
            if (data[j] < pivot) {
                swapSilent(data, i, j)
                i++
            }
        }

        swapSilent(data, i, hi)
        return i
    }

    private fun swapSilent(data: MutableList<Int>, i: Int, j: Int) {
        val t = data[i]
        data[i] = data[j]
        data[j] = t
    }

    companion object
}
