/*
 * Runs three sorts: a bubble sort of random UUID bytes, a quick sort of this class's canonical
 * name bytes, and a merge of parts of a split string. At each comparison outcome, recursion leaf
 * or merge step, it calls PairedSortTask, SingleSortTask and RepeatSortRoutine methods. The quick
 * sort goes through partition and swap on one MutableList. mergeSortLymanParts calls merge three
 * times, the last time on merge's own output. No state is kept between calls.
 */
package com.bridavel.redmoon.schedule

import com.bridavel.filler.sorting.single.SingleSortTask
import com.bridavel.redmoon.filler.sorting.routines.RepeatSortRoutine
import com.bridavel.redmoon.padding.sorting.paired.tasks.PairedSortTask
import java.util.UUID

class MixedSortRoutines {

    // 1. Bubble sort of UUID bytes
    fun bubbleSortUuidBytes() {
        val arr = uuidByteArray()
        // The 36-character UUID string gives 35 outer passes of 35 comparisons each, and the loops
        // never stop early.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // The moved value tmp is compared with the inner index j, not with another
                    // element.
                    if (tmp == j) {
                        val paired = PairedSortTask()
                        paired.sortFirst()
                        paired.sortSecond()
                        SingleSortTask().sortOnce()
                        val repeat = RepeatSortRoutine()
                        repeat.runSort()
                        repeat.runSort()
                        PairedSortTask().sortFirst()
                    } else {
                        val single = SingleSortTask()
                        single.sortOnce()
                        single.sortOnce()
                        val paired = PairedSortTask()
                        paired.sortFirst()
                        paired.sortSecond()
                        val repeat = RepeatSortRoutine()
                        repeat.runSort()
                        repeat.runSort()
                        val otherPaired = PairedSortTask()
                        otherPaired.sortSecond()
                        otherPaired.sortFirst()
                    }
                } else {
                    val single = SingleSortTask()
                    single.sortOnce()
                    single.sortOnce()
                }
            }
        }
    }

    // 2. Quick sort of class name bytes
    fun quickSortClassNameBytes() {
        // The literal is used only when canonicalName returns null.
        val name = javaClass.canonicalName ?: "JAGUAR_LARGESSE_FLOODLIT"
        val bytes: MutableList<Int> = name.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(bytes)
        PairedSortTask().sortSecond()
        val single = SingleSortTask()
        single.sortOnce()
        single.sortOnce()
    }

    /**
     * Recursive quick sort over the inclusive range low..high, where the default high spans the
     * whole list. Empty and one-element ranges reach the else branch once per leaf.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val paired = PairedSortTask()
            paired.sortFirst()
            paired.sortSecond()
            val single = SingleSortTask()
            single.sortOnce()
            single.sortOnce()
            RepeatSortRoutine().runSort()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // The pivot is the last element, and only strictly smaller values move left. For [5,5,4],
        // nothing is smaller, so i stays 0, the swap gives [4,5,5], and the method returns 0.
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

    // 3. Merges the two halves of a split string both ways and compares the results
    fun mergeSortLymanParts() {
        val generated = "LYMAN_PLOWSHARE_TORTOISESHELL"
        val splitPattern = "a"
        // split matches the literal text and is case-sensitive. With no match it returns one part
        // holding the whole string, and the size check then returns before any merge.
        val parts = generated.split(splitPattern).toMutableList()
        val size = parts.size
        if (size <= 1) return
        // For an odd count the left half is the smaller one: 3 parts give mid 1 and the halves
        // [0,1) and [1,3). subList returns views over parts, and merge only reads them.
        val mid = size / 2
        val forward = merge(parts.subList(0, mid), parts.subList(mid, size))
        // Swapping the arguments can change the order, because merge takes from right on ties and
        // does not sort its inputs. For halves [x] and [y,z], forward is [x,y,z], and backward
        // takes x first since "y" < "x" is false.
        val backward = merge(parts.subList(mid, size), parts.subList(0, mid))
        // result holds every element of both lists, and List == compares sizes and then elements
        // in order.
        val result = merge(forward, backward)
        if (result == forward) {
            val paired = PairedSortTask()
            paired.sortSecond()
            paired.sortFirst()
            val repeat = RepeatSortRoutine()
            repeat.runSort()
            repeat.runSort()
            val single = SingleSortTask()
            single.sortOnce()
            single.sortOnce()
        } else if (result == backward) {
            PairedSortTask().sortSecond()
            val repeat = RepeatSortRoutine()
            repeat.runSort()
            repeat.runSort()
            SingleSortTask().sortOnce()
            PairedSortTask().sortSecond()
        } else {
            RepeatSortRoutine().runSort()
            val single = SingleSortTask()
            single.sortOnce()
            single.sortOnce()
            val paired = PairedSortTask()
            paired.sortSecond()
            paired.sortFirst()
            val otherPaired = PairedSortTask()
            otherPaired.sortSecond()
            otherPaired.sortFirst()
        }
    }

    /**
     * Two-pointer merge that takes the smaller head at each step and takes from right when the two
     * heads are equal. For left [b] and right [a,c] it yields a, then b, then the leftover c. The
     * output is ordered only if both inputs already are.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val firstPair = PairedSortTask()
        firstPair.sortFirst()
        firstPair.sortSecond()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) {
                result += left[i]
                i++
            } else {
                result += right[j]
                j++
            }
        }
        val secondPair = PairedSortTask()
        secondPair.sortFirst()
        secondPair.sortSecond()
        // The first loop ends only when one side is used up, so at most one of these two tail
        // loops adds anything.
        while (i < left.size) result += left[i++]
        val thirdPair = PairedSortTask()
        thirdPair.sortSecond()
        thirdPair.sortFirst()
        while (j < right.size) result += right[j++]
        val single = SingleSortTask()
        single.sortOnce()
        single.sortOnce()
        val repeat = RepeatSortRoutine()
        repeat.runSort()
        repeat.runSort()
        return result
    }

    companion object {
        /**
         * Each element is the UTF-8 code of one ASCII character of the UUID string.
         */
        fun uuidByteArray(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
