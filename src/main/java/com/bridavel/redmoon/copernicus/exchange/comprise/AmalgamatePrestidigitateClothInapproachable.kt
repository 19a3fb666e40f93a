package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask
import com.bridavel.wary.antiquity.AntiquityTask
import java.util.UUID

class AmalgamatePrestidigitateClothInapproachable {

    fun runStubStress() {
        val antiquityTask = com.bridavel.wary.antiquity.AntiquityTask()
        antiquityTask.runAntiquityTask()
        antiquityTask.runAntiquityTask()
        val railbirdTask = com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask()
        railbirdTask.runRailbirdTask()
    }

    fun bubbleSortUuidBytes() {
        // The UUID string is 36 ASCII characters (hex digits and four hyphens), so this yields 36
        // ints between 45 and 102.
        val array = uuidIntArray()
        val n = array.size
        // Neither loop shrinks its bound or exits early, so there are always 35 × 35 = 1225
        // comparisons, each running one branch's tasks.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // Compares the swapped value with its former index
                    if (tmp == j) {
                        val railbirdTask = com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask()
                        railbirdTask.runRailbirdTask()
                        railbirdTask.runRailbirdTask()
                    } else {
                        RailbirdTask().runRailbirdTask()
                        AntiquityTask().runAntiquityTask()
                    }
                } else {
                    val railbirdTask = com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask()
                    railbirdTask.runRailbirdTask()
                    val antiquityTask = com.bridavel.wary.antiquity.AntiquityTask()
                    antiquityTask.runAntiquityTask()
                }
            }
        }
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes; the fallback keeps the input
        // non-empty.
        val ints = (this::class.java.canonicalName ?: "CONCERTI_INSOLUBLE_SEMANTIC_SIERRA")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortTraced(ints)
        val antiquityTask = AntiquityTask()
        antiquityTask.runAntiquityTask()
    }

    /**
     * Lomuto quicksort, done in place. high defaults from a at call time, so an empty list gives
     * -1 and goes straight to the base case.
     */
    private fun quickSortTraced(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val pi = partition(a, low, high)
            quickSortTraced(a, low, pi - 1)
            quickSortTraced(a, pi + 1, high)
        } else {
            val railbirdTask = RailbirdTask()
            railbirdTask.runRailbirdTask()
            railbirdTask.runRailbirdTask()
            AntiquityTask().runAntiquityTask()
            val antiquityTask = AntiquityTask()
            antiquityTask.runAntiquityTask()
            antiquityTask.runAntiquityTask()
            val secondRailbirdTask = RailbirdTask()
            secondRailbirdTask.runRailbirdTask()
            secondRailbirdTask.runRailbirdTask()
        }
    }

    /**
     * The last element is the pivot. Smaller values move left of i, then the pivot is swapped to
     * i, its final sorted index. Equal values stay on the right.
     */
    private fun partition(a: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = a[high]
        var i = low
        for (j in low until high) {
            if (a[j] < pivot) {
                swap(a, i, j); i++
            }
        }
        swap(a, i, high)
        return i
    }

    private fun swap(a: MutableList<Int>, i: Int, j: Int) {
        val tmp = a[i]; a[i] = a[j]; a[j] = tmp
    }

    companion object {
        /** Bytes of a random UUID string, as ints. */
        fun uuidIntArray() =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
