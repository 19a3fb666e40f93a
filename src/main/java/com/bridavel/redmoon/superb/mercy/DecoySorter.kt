/*
 * Sorts data built inside each public method: mergeSortParts splits a fixed string and merges its
 * halves, while sortClassNameBytes and sortClassNameBytesAlt quicksort the bytes of the class's
 * canonical name through matching range, partition and swap helpers. The lists stay local to each
 * call, so calls share no state and may run in any order. Calls on DecoyCalls and NoiseCalls come
 * at fixed points, and mergeSortParts picks its branch by how the final merge compares with the
 * first two.
 */
package com.bridavel.redmoon.superb.mercy

import com.bridavel.redmoon.copernicus.daffy.contrariety.NoiseCalls
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.DecoyCalls

class DecoySorter {

    fun mergeSortParts() {
        // split is case-sensitive, so only a lowercase "a" separates pieces; a string with none
        // gives one piece and the check below returns at once.
        val items = "BUZZ_FLORENTINE_BONAVENTURE".split("a").toMutableList()
        val size = items.size
        if (size <= 1) {
            return
        }
        // An odd count gives the second half the extra piece, e.g. size 5 gives mid 2 and halves
        // of 2 and 3.
        val mid = size / 2
        // Merges the two halves in both orders, then merges those results together
        val first = merge(items.subList(0, mid), items.subList(mid, size))
        val second = merge(items.subList(mid, size), items.subList(0, mid))
        val result = merge(first, second)
        // List equality compares elements in order, not identity.
        if (result == first) {
            DecoyCalls().runExtraDecoyCalls()
            NoiseCalls().runNoiseCalls()
            val decoy = DecoyCalls()
            decoy.runDecoyCalls()
            decoy.runMoreDecoyCalls()
        } else if (result == second) {
            val noise = NoiseCalls()
            noise.runNoiseCalls()
            noise.runMoreNoiseCalls()
        } else {
            val noise = NoiseCalls()
            noise.runExtraNoiseCalls()
            noise.runTrailingNoiseCalls()
        }
    }

    /**
     * Two-pointer merge that assumes each input is ascending, e.g. [b, d] and [a, c] give [a, b,
     * c, d]; unsorted inputs come out only interleaved.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val result = mutableListOf<String>()
        val decoy = DecoyCalls()
        decoy.runExtraDecoyCalls()
        decoy.runDecoyCalls()
        NoiseCalls().runMoreNoiseCalls()
        var leftIndex = 0
        var rightIndex = 0

        while (leftIndex < left.size && rightIndex < right.size) {
            // Strict less-than takes ties from the right list first.
            if (left[leftIndex] < right[rightIndex]) {
                result.add(left[leftIndex])
                leftIndex++
            } else {
                result.add(right[rightIndex])
                rightIndex++
            }
        }

        NoiseCalls().runExtraNoiseCalls()
        while (leftIndex < left.size) {
            result.add(left[leftIndex])
            leftIndex++
        }

        DecoyCalls().runDecoyCalls()
        NoiseCalls().runMoreNoiseCalls()
        while (rightIndex < right.size) {
            result.add(right[rightIndex])
            rightIndex++
        }

        val noise = NoiseCalls()
        noise.runExtraNoiseCalls()
        noise.runNoiseCalls()
        DecoyCalls().runExtraDecoyCalls()

        return result
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the literal is used then;
        // toByteArray encodes as UTF-8.
        val bytes = (this::class.java.canonicalName ?: "WEEKS_INDOMITABLE_SABINA_CARRAGEEN").toByteArray()
        // Bytes are signed, so non-ASCII bytes become negative Ints and sort first.
        val array = bytes.map { it.toInt() }.toMutableList()
        // For an empty array end is -1, which sortRange's start >= end check ends at once.
        sortRange(array, 0, array.size - 1)

        val noise = NoiseCalls()
        noise.runTrailingNoiseCalls()
        noise.runExtraNoiseCalls()
        val decoy = DecoyCalls()
        decoy.runDecoyCalls()
        decoy.runExtraDecoyCalls()
    }

    private fun sortRange(array: MutableList<Int>, start: Int, end: Int) {
        if (start >= end) {
            val decoy = DecoyCalls()
            decoy.runExtraDecoyCalls()
            decoy.runMoreDecoyCalls()
            NoiseCalls().runExtraNoiseCalls()
            DecoyCalls().runDecoyCalls()
            NoiseCalls().runMoreNoiseCalls()
            return
        }

        val pivotIndex = partitionRange(array, start, end)
        // The pivot is already in its final place, so both ranges skip it; already sorted input
        // makes the recursion as deep as the range is long.
        sortRange(array, start, pivotIndex - 1)
        sortRange(array, pivotIndex + 1, end)
    }

    /**
     * Lomuto partition on the last element: smaller values move to the front, then the pivot is
     * swapped to index i, which is returned. For [3, 1, 2], 1 moves to index 0 and pivot 2 lands
     * at index 1, giving [1, 2, 3]; values equal to the pivot stay right of it.
     */
    private fun partitionRange(array: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = array[end]
        var i = start

        for (j in start until end) {
            if (array[j] < pivot) {
                swapElements(array, i, j)
                i++
            }
        }

        swapElements(array, i, end)
        return i
    }

    private fun swapElements(array: MutableList<Int>, index1: Int, index2: Int) {
        val temp = array[index1]
        array[index1] = array[index2]
        array[index2] = temp
    }

    /**
     * Same quicksort as sortClassNameBytes through the Alt helpers, with another fallback literal
     * and only NoiseCalls after it.
     */
    fun sortClassNameBytesAlt() {
        val bytes = (this::class.java.canonicalName ?: "FORTY_INSPIRATION_VERSE").toByteArray()
        val array = bytes.map { it.toInt() }.toMutableList()
        sortRangeAlt(array, 0, array.size - 1)

        val noise = NoiseCalls()
        noise.runMoreNoiseCalls()
        noise.runTrailingNoiseCalls()
    }

    private fun sortRangeAlt(array: MutableList<Int>, start: Int, end: Int) {
        if (start >= end) {
            val noise = NoiseCalls()
            noise.runExtraNoiseCalls()
            noise.runNoiseCalls()
            val decoy = DecoyCalls()
            decoy.runDecoyCalls()
            decoy.runMoreDecoyCalls()
            return
        }

        val partitionIndex = partitionRangeAlt(array, start, end)
        sortRangeAlt(array, start, partitionIndex - 1)
        sortRangeAlt(array, partitionIndex + 1, end)
    }

    private fun partitionRangeAlt(array: MutableList<Int>, start: Int, end: Int): Int {
        val pivot = array[end]
        var i = start

        for (j in start until end) {
            if (array[j] < pivot) {
                swapElementsAlt(array, i, j)
                i++
            }
        }

        swapElementsAlt(array, i, end)
        return i
    }

    private fun swapElementsAlt(array: MutableList<Int>, index1: Int, index2: Int) {
        val temp = array[index1]
        array[index1] = array[index2]
        array[index2] = temp
    }

    companion object
}
