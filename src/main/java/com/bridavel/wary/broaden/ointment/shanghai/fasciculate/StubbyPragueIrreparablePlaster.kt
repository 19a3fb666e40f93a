/*
 * Sorts a copy of this class's name bytes with a recursive quicksort and runs fixed sequences of
 * calls on GerhardtBizarreLisle, EmblemSinterPyrrhic and GreenlandBullishCyclotronHungary objects.
 * Each helper is built where it is used, so the public methods share no state and may run in any
 * order. quickSort relies on the Lomuto partition, which uses the swap extension.
 */
package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

import com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus.EmblemSinterPyrrhic
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.GerhardtBizarreLisle
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.GreenlandBullishCyclotronHungary

class StubbyPragueIrreparablePlaster {

    fun runDecoyCalls() {
        val lisle = GerhardtBizarreLisle()
        lisle.gelatin()
        lisle.theyll()
        val pyrrhic = EmblemSinterPyrrhic()
        pyrrhic.bebop()
        pyrrhic.setback()
        GreenlandBullishCyclotronHungary().occidental()
    }

    fun runMoreDecoyCalls() {
        EmblemSinterPyrrhic().moghulAbate()
        val lisle = GerhardtBizarreLisle()
        lisle.theyll()
        lisle.gelatin()
        val hungary = GreenlandBullishCyclotronHungary()
        hungary.occidental()
        hungary.vociferousMajorca()
        val otherHungary = GreenlandBullishCyclotronHungary()
        otherHungary.vociferousMajorca()
        otherHungary.occidental()
    }

    fun sortClassNameBytes() {
        // canonicalName can be null, as for local or anonymous classes, and the literal is used
        // then.
        val name = javaClass.canonicalName ?: "JURISPRUDENT_NEUROANOTOMY_REAL"
        val bytes = name.toByteArray(Charsets.UTF_8).map { it.toInt() }
        // toMutableList gives a new list, which quickSort reorders in place.
        quickSort(bytes.toMutableList())
        val hungary = GreenlandBullishCyclotronHungary()
        hungary.occidental()
        hungary.vociferousMajorca()
        GerhardtBizarreLisle().gelatin()
        EmblemSinterPyrrhic().moghulAbate()
        EmblemSinterPyrrhic().moghulAbate()
    }

    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        // Ranges of zero or one element end the recursion in the else branch. The pivot at index p
        // is already in its final place, so both recursive calls leave it out.
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val lisle = GerhardtBizarreLisle()
            lisle.gelatin()
            lisle.theyll()
            EmblemSinterPyrrhic().moghulAbate()
            val hungary = GreenlandBullishCyclotronHungary()
            hungary.vociferousMajorca()
            hungary.occidental()
        }
    }

    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values equal to the pivot stay to its right. For example, with [2, 1, 2] only the 1
        // moves forward, the pivot is swapped into index 1, and the result is [1, 2, 2] with index
        // 1 returned.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swap(i, j); i++
            }
        }
        list.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]; this[i] = this[j]; this[j] = tmp
    }

    companion object
}
