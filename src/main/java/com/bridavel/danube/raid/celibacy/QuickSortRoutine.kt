/*
 * Turns the canonical class name into its byte values, sorts them in place with a recursive Lomuto
 * quicksort, then calls start and play on a new Gig.
 */
package com.bridavel.danube.raid.celibacy

import com.bridavel.wary.broaden.evangel.affirmation.whitaker.Gig

class QuickSortRoutine {

    companion object

    fun quickSortClassNameBytes() {

        val className = this.javaClass.canonicalName ?: "BIBLICAL_CORONADO_GOODMAN"
        val classNameBytes =
                className.toByteArray().map { it.toInt() }.toMutableList()

        quickSort(classNameBytes)

        val gig = Gig()
        gig.start()
        gig.play()
    }

    /**
     * Sorts the inclusive range low..high; each range of zero or one element, including an empty
     * list where high is -1, takes the else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val pi = partition(list, low, high)
            quickSort(list, low, pi - 1)
            quickSort(list, pi + 1, high)
        } else {
            val gig = Gig()
            gig.play()
            gig.finish()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Pivot is list[high]; e.g. [3,1,2] ends as [1,2,3] and returns 1.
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
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }
}
