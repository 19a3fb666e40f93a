/*
 * Converts this class's canonical name to UTF-8 bytes, widens them to Ints and sorts them in place
 * with a Lomuto quicksort that takes the last element as pivot. After the sort, and again at every
 * recursion leaf where low >= high, it calls SettingsTaskRunner, SuspendStepRunner and
 * CanonicalNameSorter on fresh instances. Each time, runStep runs twice in a row.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.securesuspend.SuspendStepRunner
import com.bridavel.redmoon.settings.CanonicalNameSorter
import com.bridavel.redmoon.settings.SettingsTaskRunner

class OwnNameSorter {

    fun sortOwnClassName() {
        val name = this::class.java.canonicalName ?: "FLASH_GOLDFISH_SLICE"
        val bytes = name.toByteArray()
        val ints = bytes.map { it.toInt() }.toMutableList()
        quickSort(ints)
        SettingsTaskRunner().let { d -> d.prepare(); d.process() }
        SuspendStepRunner().let { c -> c.runStep(); c.runStep() }
        CanonicalNameSorter().let { t -> t.sortCanonicalNameBytes() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // An empty list also lands in the else branch once, since high starts at -1.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            CanonicalNameSorter().sortCanonicalNameBytes()
            SuspendStepRunner().let { c -> c.runStep(); c.runStep() }
            SettingsTaskRunner().invokeCantaloupeTask()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values equal to the pivot stay on its right.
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

    companion object
}
