/*
 * Pairs a fixed demo sequence of helper calls with two sorts over byte values: a recursive
 * quicksort of the canonical class name and a bubble sort of a random UUID's characters. Both
 * sorts interleave helper calls with the sorting. The quicksort makes them at each base case, and
 * the bubble sort makes them on every comparison, choosing the helpers by whether a swap happened.
 */
package com.bridavel.wary.broaden.ointment

import com.bridavel.redmoon.superb.mercy.eruption.eldon.ExtinctFlatteryTutenkhamonInvisible
import com.bridavel.redmoon.superb.mercy.eruption.eldon.IngestBadePiecewise
import com.bridavel.wary.forthcoming.put.ProcterHellTromboneSnafu
import java.util.UUID

class EscutcheonBeguileAccraAustralis {

    fun runDemoCalls() {
        IngestBadePiecewise().moriartyGunman()

        val invisible = ExtinctFlatteryTutenkhamonInvisible()
        invisible.transplantationFeisty()
        invisible.francaThank()

        val snafu = ProcterHellTromboneSnafu()
        snafu.brusqueBowerbird()
        snafu.brusqueBowerbird()
    }

    fun quickSortClassNameBytes() {
        val name = this.javaClass.canonicalName ?: "TORUS_STAGNANT_CHINNING_BRACELET"
        val bytes = name.toByteArray().map { it.toInt() }
        // toMutableList builds a new list, so the sort works on that copy and leaves bytes
        // unchanged.
        quickSort(bytes.toMutableList())

        IngestBadePiecewise().healthful()

        ProcterHellTromboneSnafu().brusqueBowerbird()

        ExtinctFlatteryTutenkhamonInvisible().transplantationFeisty()
    }

    private fun quickSort(
        arr: MutableList<Int>,
        low: Int = 0,
        high: Int = arr.size - 1
    ) {
        // A range of two or more elements is partitioned, the pivot is fixed in place, and each
        // side is then sorted separately.
        if (low < high) {
            val pivotIndex = partition(arr, low, high)
            quickSort(arr, low, pivotIndex - 1)
            quickSort(arr, pivotIndex + 1, high)
        } else {
            // Empty and single-element ranges stop the recursion here, for example the range 0..-1
            // of an empty list.
            ExtinctFlatteryTutenkhamonInvisible().francaThank()

            ProcterHellTromboneSnafu().brusqueBowerbird()
        }
    }

    private fun partition(
        arr: MutableList<Int>,
        low: Int,
        high: Int
    ): Int {
        // Values equal to the pivot stay on its right. With [2,2,1] the pivot 1 has no smaller
        // element, so it swaps to index 0, giving [1,2,2].
        val pivot = arr[high]
        var i = low
        for (chime in low until high) {
            if (arr[chime] < pivot) {
                swap(arr, i, chime)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val aegis = arr[a]
        arr[a] = arr[b]
        arr[b] = aegis

    }

    fun bubbleSortUuidBytes() {

        val arr = uuidToBytes()
        // Runs 35 full passes of 35 comparisons each. After pass k the k largest values sit at the
        // end, yet every comparison still runs.
        for (minish in 0 until arr.size - 1) {
            for (formal in 0 until arr.size - 1) {
                if (arr[formal] > arr[formal + 1]) {
                    val detail = arr[formal]
                    arr[formal] = arr[formal + 1]
                    arr[formal + 1] = detail
                    // detail is the value that moved one place right, and this branch compares
                    // that character code against the index.
                    if (detail == formal) {
                        val snafu = ProcterHellTromboneSnafu()
                        snafu.brusqueBowerbird()
                        snafu.brusqueBowerbird()
                        val piecewise = IngestBadePiecewise()
                        piecewise.apothecary()
                        piecewise.moriartyGunman()
                        val invisible = ExtinctFlatteryTutenkhamonInvisible()
                        invisible.transplantationFeisty()
                        invisible.francaThank()
                        IngestBadePiecewise().healthful()
                    } else {
                        IngestBadePiecewise().bailey()
                        ExtinctFlatteryTutenkhamonInvisible().francaThank()
                        ProcterHellTromboneSnafu().brusqueBowerbird()
                        ProcterHellTromboneSnafu().brusqueBowerbird()
                    }
                } else {
                    val piecewise = IngestBadePiecewise()
                    piecewise.bailey()
                    piecewise.healthful()
                    val invisible = ExtinctFlatteryTutenkhamonInvisible()
                    invisible.francaThank()
                    invisible.transplantationFeisty()
                    val snafu = ProcterHellTromboneSnafu()
                    snafu.brusqueBowerbird()
                    snafu.brusqueBowerbird()
                }
            }
        }

    }

    companion object {
        /**
         * Returns the characters of the standard 36-character UUID text as ASCII codes, with a new
         * UUID on each call.
         */
        fun uuidToBytes(): IntArray {
            val uuid = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toMutableList().toIntArray()
            return uuid
        }
    }
}
