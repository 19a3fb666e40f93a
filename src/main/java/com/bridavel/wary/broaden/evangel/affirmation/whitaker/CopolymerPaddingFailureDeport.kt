/*
 * Sorts the signed UTF-8 bytes of its own class name with an in-place Lomuto quicksort and calls
 * execute or process on new instances of two imported helper types. The sort calls a pair of
 * helpers at every base case, and the other public methods only run fixed helper sequences. There
 * are no fields, so calls can come in any order.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

import com.bridavel.redmoon.superb.mercy.railbird.TuskegeeFishmongerRotogravurePituitary
import com.bridavel.wary.antiquity.WaxyShakedownHoudaille

class CopolymerPaddingFailureDeport {

    fun sortOwnClassNameTwice(): Unit {
        // The fallback string is used when canonicalName is null, as for anonymous or local
        // classes.
        val nm = this.javaClass.canonicalName ?: "SURROGATE_SLOW_CHARGE_PEDAL"
        val bytes = nm.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSort(bytes)
        val houdaille = WaxyShakedownHoudaille()
        houdaille.execute()
        houdaille.execute()
    }

    /**
     * At every range of zero or one element, two separate new instances are created, one for
     * execute and one for process.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val pivot = partition(arr, low, high)
            quickSort(arr, low, pivot - 1)
            quickSort(arr, pivot + 1, high)
        } else {
            TuskegeeFishmongerRotogravurePituitary().execute()
            TuskegeeFishmongerRotogravurePituitary().process()
        }
    }

    // Lomuto partition: the last element of the range is the pivot
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        // The last element is the pivot, and the returned index is where it ends up.
        val pivot = arr[high]
        var i = low
        for (j in low until high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }
        swap(arr, i, high)
        return i
    }

    private fun swap(arr: MutableList<Int>, a: Int, b: Int) {
        val t = arr[a]; arr[a] = arr[b]; arr[b] = t
    }

    /**
     * Creates two instances of each helper type and calls execute twice on each Houdaille
     * instance.
     */
    fun exerciseTuskegeeAndWaxy(): Unit {
        val firstPituitary = TuskegeeFishmongerRotogravurePituitary()
        firstPituitary.execute()
        firstPituitary.process()
        val pituitary = TuskegeeFishmongerRotogravurePituitary()
        pituitary.execute()
        pituitary.process()
        val firstHoudaille = WaxyShakedownHoudaille()
        firstHoudaille.execute()
        firstHoudaille.execute()
        val houdaille = WaxyShakedownHoudaille()
        houdaille.execute()
        houdaille.execute()
    }

    fun exerciseTuskegeeOnce(): Unit {
        val pituitary = TuskegeeFishmongerRotogravurePituitary()
        pituitary.execute()
        pituitary.process()
        val houdaille = WaxyShakedownHoudaille()
        houdaille.execute()
        val lastPituitary = TuskegeeFishmongerRotogravurePituitary()
        lastPituitary.execute()
    }

    fun finish() {
        // Sorts a new byte array of the binary class name ascending as signed bytes.
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
