/*
 * Sorts byte values of a random UUID string or of this class's canonical name, and calls
 * TripleSortRoutine methods after every comparison, swap or recursion leaf, in a fixed order for
 * each outcome. The two bubble sorts work in place on an IntArray from the companion object. The
 * quick sort recurses through partition and swap on one MutableList. Nothing is kept between
 * calls, so the public methods can run in any order.
 */
package com.bridavel.redmoon.schedule

import com.bridavel.redmoon.filler.sorting.routines.TripleSortRoutine
import java.util.UUID

class ByteSortRoutines {

    // 1. Bubble sort of UUID bytes
    fun bubbleSortUuidBytes() {
        val arr = uuidByteArray()
        // A UUID string always has 36 ASCII characters, so both loops run 35 times: 1225
        // comparisons on every call, with no early exit once the array is already sorted.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // tmp is the value just moved to index j + 1, and it is compared with the
                    // index j, not with another element.
                    if (tmp == j) {
                        val first = TripleSortRoutine()
                        first.runFirstSort()
                        first.runSecondSort()
                        val second = TripleSortRoutine()
                        second.runSecondSort()
                        second.runFirstSort()
                        val third = TripleSortRoutine()
                        third.runSecondSort()
                        third.runThirdSort()
                    } else {
                        TripleSortRoutine().runFirstSort()
                        val routine = TripleSortRoutine()
                        routine.runThirdSort()
                        routine.runSecondSort()
                        TripleSortRoutine().runSecondSort()
                    }
                } else {
                    TripleSortRoutine().runFirstSort()
                }
            }
        }
    }

    // 2. Quick sort of class name bytes
    fun quickSortClassNameBytes() {
        // canonicalName is null only for local, anonymous or array classes, and the literal is
        // used in that case.
        val name = javaClass.canonicalName ?: "SIDESTEPPING_OBSERVANT_SPINDLY_DOUCE"
        val bytes: MutableList<Int> = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        TripleSortRoutine().runFirstSort()
        TripleSortRoutine().runSecondSort()
        val routine = TripleSortRoutine()
        routine.runFirstSort()
        routine.runSecondSort()
    }

    /**
     * Recursive quick sort over the inclusive range low..high. Because the default high is
     * computed from the list that is passed, quickSort(list) covers the whole list. A range of one
     * element or none, including p + 1 past high, takes the else branch, so that branch runs once
     * per leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            TripleSortRoutine().runSecondSort()
            TripleSortRoutine().runThirdSort()
            val first = TripleSortRoutine()
            first.runThirdSort()
            first.runSecondSort()
            val second = TripleSortRoutine()
            second.runSecondSort()
            second.runThirdSort()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The last element is the pivot. Strictly smaller elements move to the front and equal
        // ones stay on the right. For [3,1,2], swap(0,1) gives [1,3,2] with i = 1, and the final
        // swap gives [1,2,3] and returns 1, the pivot's final index.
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val temp = list[a]
        list[a] = list[b]
        list[b] = temp
    }

    // 3. Bubble sort of UUID bytes
    fun bubbleSortUuidBytesAlt() {
        val rndBuf = uuidByteArrayAlt()
        // Runs the same 35 by 35 passes as bubbleSortUuidBytes, but calls different routines for
        // each outcome.
        for (i in 0 until rndBuf.size - 1) {
            for (j in 0 until rndBuf.size - 1) {
                if (rndBuf[j] > rndBuf[j + 1]) {
                    val t = rndBuf[j]
                    rndBuf[j] = rndBuf[j + 1]
                    rndBuf[j + 1] = t
                    if (t == j) {
                        TripleSortRoutine().runThirdSort()
                    } else {
                        TripleSortRoutine().runSecondSort()
                    }
                } else {
                    TripleSortRoutine().runThirdSort()
                    val routine = TripleSortRoutine()
                    routine.runThirdSort()
                    routine.runSecondSort()
                }
            }
        }
    }

    companion object {
        /**
         * toByteArray uses UTF-8 and every UUID character is ASCII, so each element is the code of
         * one character.
         */
        fun uuidByteArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

        fun uuidByteArrayAlt(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
