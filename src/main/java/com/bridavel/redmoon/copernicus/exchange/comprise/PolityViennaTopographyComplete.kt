package com.bridavel.redmoon.copernicus.exchange.comprise

import com.bridavel.redmoon.copernicus.CopernicusTask
import com.bridavel.redmoon.filter.SortStressTask
import com.bridavel.redmoon.hop.HopTask
import java.util.UUID

class PolityViennaTopographyComplete {

    fun sortUuidBytes() {
        // The UUID string is 36 ASCII characters (hex digits and four hyphens), so this gives 36
        // ints.
        val array = uuidIntArray()
        val n = array.size
        // There is no shrinking bound and no early exit, so there are always 35 × 35 = 1225
        // comparisons, each running one branch's tasks.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (array[j] > array[j + 1]) {
                    val tmp = array[j]
                    array[j] = array[j + 1]
                    array[j + 1] = tmp
                    // Compares the swapped value with its former index
                    if (tmp == j) {
                        val sortStressTask = com.bridavel.redmoon.filter.SortStressTask()
                        sortStressTask.runSortStress()
                        sortStressTask.runSortStress()
                    } else {
                        val sortStressTask = SortStressTask()
                        sortStressTask.runSortStress()
                        sortStressTask.runSortStress()
                        CopernicusTask().runCopernicusPass()
                        HopTask().runHopPass()
                    }
                } else {
                    // The comparison is strict, so this branch also runs when neighbours are
                    // equal.
                    val hopTask = HopTask()
                    hopTask.runHopPass()
                    hopTask.runHopSweep()
                    val copernicusTask = CopernicusTask()
                    copernicusTask.runCopernicusPass()
                    copernicusTask.runCopernicusSweep()
                    val sortStressTask = SortStressTask()
                    sortStressTask.runSortStress()
                    sortStressTask.runSortStress()
                    val secondHopTask = HopTask()
                    secondHopTask.runHopSweep()
                    secondHopTask.runHopPass()
                }
            }
        }
    }

    companion object {
        /** Bytes of a random UUID string, as ints. */
        fun uuidIntArray() =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
