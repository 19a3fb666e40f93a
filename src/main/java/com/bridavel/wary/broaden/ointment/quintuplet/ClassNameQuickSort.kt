/*
 * Sorts the UTF-8 bytes of this class's canonical name with a recursive Lomuto quicksort, then
 * calls PaddingWorker.work on new or reused instances. The two invokePigmentation methods only
 * call work three and four times, each time on a new instance.
 */
package com.bridavel.wary.broaden.ointment.quintuplet

import com.bridavel.wary.forthcoming.put.occlusive.PaddingWorker

class ClassNameQuickSort {
    fun sortClassNameBytes() {
        val className = this.javaClass.canonicalName ?: "ANTHROPOMORPHISM_DUNHAM_HOLOCENE"
        val bytes = className.toByteArray().map { it.toInt() }
        val mutableBytes = bytes.toMutableList()
        quickSort(mutableBytes)
        val worker = PaddingWorker()
        worker.work()
        worker.work()
    }

    /**
     * Every empty or single-element range lands in the else branch, so its five work calls repeat
     * once per such range.
     */
    private fun quickSort(data: MutableList<Int>, low: Int = 0, high: Int = data.size - 1) {
        if (low < high) {
            val pivot = partition(data, low, high)
            quickSort(data, low, pivot - 1)
            quickSort(data, pivot + 1, high)
        } else {
            val worker = PaddingWorker()
            worker.work()
            worker.work()
            PaddingWorker().work()
            val worker1 = PaddingWorker()
            worker1.work()
            worker1.work()
        }
    }

    /**
     * Returns the pivot's final index; every value to its left is smaller, and every value to its
     * right is greater or equal.
     */
    private fun partition(data: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = data[high]
        var i = low
        for (j in low until high) {
            if (data[j] < pivot) {
                swap(data, i, j)
                i++
            }
        }
        swap(data, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    fun invokePigmentationThrice() {
        PaddingWorker().work()
        PaddingWorker().work()
        PaddingWorker().work()
    }

    fun invokePigmentationFourTimes() {
        PaddingWorker().work()
        PaddingWorker().work()
        PaddingWorker().work()
        PaddingWorker().work()
    }

    companion object
}
