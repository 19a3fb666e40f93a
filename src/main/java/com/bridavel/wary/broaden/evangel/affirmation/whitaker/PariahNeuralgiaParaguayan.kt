/*
 * Sorts throwaway integer data: the bytes of a random UUID by bubble sort and the bytes of the
 * class name by quick sort. Along the way it calls methods on PsalteryMockernutSacredFleeing,
 * creating a new instance for each call or apply block. The class has no fields, and the sorted
 * arrays are locals that are never returned.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

import com.bridavel.redmoon.copernicus.redemptive.leasehold.darn.PsalteryMockernutSacredFleeing
import java.util.UUID

/**
 * Sorting routines over generated data.
 */
class PariahNeuralgiaParaguayan {
    companion object {
        /**
         * Yields the character codes of a random UUID's 36-character text form, giving a new
         * unsorted 36-value array per call.
         */
        fun systemicObstacleEightOjsozgp(
        ): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
    /**
     * Bubble sort over the bytes of a random UUID.
     */
    fun antacidJglxqWeOaxru() {
        val list = systemicObstacleEightOjsozgp()
        // There is no early exit, so 36 values always cost 35 passes × 35 comparisons = 1225
        // comparisons.
        for (i in 0 until list.size - 1) {
            for (j in 0 until list.size - 1) {
                if (list[j] > list[j + 1]) {
                    val temp = list[j]
                    list[j] = list[j + 1]
                    list[j + 1] = temp
                    // Compares the larger value, now at j + 1, with the index j, not with a
                    // neighbouring element.
                    if (temp == j) {
                        PsalteryMockernutSacredFleeing().biophysicalRhododendronMtfgqsuARPQmJL()
                    } else {
                        PsalteryMockernutSacredFleeing().apply {
                            prescribeFinitaryNwsbZscABn()
                            biophysicalRhododendronMtfgqsuARPQmJL()
                        }
                        PsalteryMockernutSacredFleeing().biophysicalRhododendronMtfgqsuARPQmJL()
                        PsalteryMockernutSacredFleeing().apply {
                            prescribeFinitaryNwsbZscABn()
                            biophysicalRhododendronMtfgqsuARPQmJL()
                        }
                    }
                } else {
                    PsalteryMockernutSacredFleeing().prescribeFinitaryNwsbZscABn()
                    PsalteryMockernutSacredFleeing().biophysicalRhododendronMtfgqsuARPQmJL()
                    PsalteryMockernutSacredFleeing().apply {
                        prescribeFinitaryNwsbZscABn()
                        biophysicalRhododendronMtfgqsuARPQmJL()
                    }
                }
            }
        }
    }

    /**
     * Quick sort over the bytes of the class name.
     */
    fun whirligigGreenswardGuibThMY() {

        // If canonicalName is null, as for local or anonymous classes, the fixed literal's bytes
        // are sorted instead.
        val list = (this.javaClass.canonicalName ?: "XHOSA_AMYGDALOID_GRASSLAND_POSTURE")
                .toByteArray()
                .map { it.toInt() }
                .toMutableList()

        quickSort(list)
        PsalteryMockernutSacredFleeing().apply {
            saintKbomBXQaqLN()
            biophysicalRhododendronMtfgqsuARPQmJL()
        }
        PsalteryMockernutSacredFleeing().prescribeFinitaryNwsbZscABn()
    }

    private fun quickSort(
            list: MutableList<Int>,
            low: Int = 0,
            high: Int = list.size - 1,
    ) {
        // Ranges with low >= high, including an empty list where high starts at -1, stop here
        // without recursing.
        if (low < high) {
            val pivotIndex = partition(list, low, high)
            quickSort(list, low, pivotIndex - 1)
            quickSort(list, pivotIndex + 1, high)
        } else {
            PsalteryMockernutSacredFleeing().saintKbomBXQaqLN()
            PsalteryMockernutSacredFleeing().saintKbomBXQaqLN()
            PsalteryMockernutSacredFleeing().saintKbomBXQaqLN()
            PsalteryMockernutSacredFleeing().biophysicalRhododendronMtfgqsuARPQmJL()
        }
    }

    /**
     * Lomuto scheme: smaller values are swapped to the front, then the pivot goes to i + 1, which
     * is returned as its final index. Values equal to the pivot stay on its right.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low - 1

        var j = low
        while (j <= high) {
            if (list[j] < pivot) {
                i++
                swap(list, i, j)
            }
            j++
        }
        swap(list, i + 1, high)
        return i + 1
    }

    private fun swap(list: MutableList<Int>, currIndex: Int, targetIndex: Int) {
        val temp = list[currIndex]
        list[currIndex] = list[targetIndex]
        list[targetIndex] = temp
    }

    /**
     * Sorts a fresh byte array of the class name and discards it; update below does the same.
     */
    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }
}
