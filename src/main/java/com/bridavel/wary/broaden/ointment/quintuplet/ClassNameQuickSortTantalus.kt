/*
 * Sorts the UTF-8 bytes of this class's canonical name in place with a recursive Lomuto quicksort.
 * It drives PaddingSequence instances with advance, settle and finish calls after the sort and at
 * each base case.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.wary.forthcoming.put.occlusive.PaddingSequence

class ClassNameQuickSortTantalus {
    fun sortClassNameBytes() {
        val className = this.javaClass.canonicalName ?: "NEGROES_RIOTOUS_DICTUM"
        val bytes = className.toByteArray().map { it.toInt() }
        val mutableBytes = bytes.toMutableList()
        quickSortLocal(mutableBytes)
        val sequence = PaddingSequence()
        sequence.advance()
        sequence.settle()
        val sequence1 = PaddingSequence()
        sequence1.advance()
        sequence1.finish()
    }

    /**
     * Recursion depth can reach the list size when the bytes are already ordered, because the last
     * element is always the pivot.
     */
    private fun quickSortLocal(data: MutableList<Int>, low: Int = 0, high: Int = data.size - 1) {
        if (low < high) {
            val pivot = partitionLocal(data, low, high)
            quickSortLocal(data, low, pivot - 1)
            quickSortLocal(data, pivot + 1, high)
        } else {
            val sequence = PaddingSequence()
            sequence.settle()
            sequence.advance()
            PaddingSequence().settle()
            PaddingSequence().advance()
            val sequence1 = PaddingSequence()
            sequence1.finish()
            sequence1.advance()
        }
    }

    /**
     * Values equal to the pivot stay on the right, since only strictly smaller values are swapped
     * toward i.
     */
    private fun partitionLocal(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var i = low
        for (j in low until high) {
            if (data[j] < pivot) {
                swapLocal(data, i, j)
                i++
            }
        }
        swapLocal(data, i, high)
        return i
    }

    private fun swapLocal(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    companion object
}
