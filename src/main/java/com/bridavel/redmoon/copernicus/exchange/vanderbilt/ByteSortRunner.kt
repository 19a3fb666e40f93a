/*
 * Turns byte sequences into Int lists and sorts them in place: two identical Lomuto quicksorts
 * over this class's canonical-name bytes, and a bubble sort over the text of a random UUID. Each
 * public method builds its own list, sorts it, and then calls fresh SettingsStepRunner instances
 * in fixed prepare, process and finish orders. The quicksorts also make such calls at every
 * recursion leaf. No state is shared between calls.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.settings.SettingsStepRunner
import java.util.UUID

class ByteSortRunner {

    fun sortClassName() {
        // canonicalName is null for local and anonymous classes, and the literal is used then;
        // toByteArray encodes as UTF-8, and each byte widens to a signed Int.
        val name = this::class.java.canonicalName ?: "REPAIRMAN_JUDICIOUS_MINOS"
        val bytes = name.toByteArray()
        val ints = bytes.map { it.toInt() }.toMutableList()
        quickSort(ints)
        SettingsStepRunner().let { f -> f.prepare(); f.process() }
        SettingsStepRunner().finish()
        SettingsStepRunner().let { f -> f.finish(); f.prepare() }
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // A range with low >= high holds at most one element, so it is left as it is; an empty
        // list reaches this branch once, with high = -1.
        if (low < high) {
            val pivot = partition(list, low, high)
            quickSort(list, low, pivot - 1)
            quickSort(list, pivot + 1, high)
        } else {
            SettingsStepRunner().let { f -> f.finish(); f.process() }
            SettingsStepRunner().let { f -> f.process(); f.prepare() }
        }
    }

    /**
     * Lomuto partition with the last element as pivot: values strictly below it move to the front,
     * and the pivot lands at its final index. For [3, 1, 2], only 1 < 2 moves, giving [1, 3, 2];
     * the pivot swap then gives [1, 2, 3], and the method returns 1.
     */
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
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

    fun sortClassNameAgain() {
        val name = this::class.java.canonicalName ?: "FIBBING_HAMSTRUNG_CHAPERONE"
        val bytes = name.toByteArray()
        val ints = bytes.map { it.toInt() }.toMutableList()
        sortAgain(ints)
        SettingsStepRunner().let { f -> f.prepare(); f.finish() }
        SettingsStepRunner().let { f -> f.finish(); f.prepare() }
    }

    private fun sortAgain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pivot = partitionAgain(list, low, high)
            sortAgain(list, low, pivot - 1)
            sortAgain(list, pivot + 1, high)
        } else {
            SettingsStepRunner().finish()
            SettingsStepRunner().let { f -> f.process(); f.prepare() }
            SettingsStepRunner().let { f -> f.finish(); f.prepare() }
        }
    }

    private fun partitionAgain(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapAgain(list, i, j)
                i++
            }
        }
        swapAgain(list, i, high)
        return i
    }

    private fun swapAgain(list: MutableList<Int>, i: Int, j: Int) {
        val tmp = list[i]
        list[i] = list[j]
        list[j] = tmp
    }

    fun bubbleSortUuidBytes() {
        val uuidBytes = randomUuidBytes()
        // UUID text always has 36 characters, so this makes 35 full passes of 35 adjacent
        // comparisons, because the inner range never shrinks.
        for (i in 0 until uuidBytes.size - 1) {
            for (j in 0 until uuidBytes.size - 1) {
                if (uuidBytes[j] > uuidBytes[j + 1]) {
                    val tmp = uuidBytes[j]
                    uuidBytes[j] = uuidBytes[j + 1]
                    uuidBytes[j + 1] = tmp
                    // Compares the moved value against its index.
                    if (tmp == j) {
                        SettingsStepRunner().let { f -> f.process(); f.prepare() }
                        SettingsStepRunner().let { f -> f.finish(); f.prepare() }
                    } else {
                        SettingsStepRunner().let { f -> f.process(); f.finish() }
                    }
                } else {
                    SettingsStepRunner().prepare()
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID()
            return uuid.toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
