/*
 * Sorts the UTF-8 bytes of the class's canonical name with an in-place recursive quicksort, and
 * merges string lists taken from a split literal, calling methods of four other classes along the
 * way. Each of three public entry points builds a mutable Int list from the name and passes it to
 * its own quicksort, which has its own Lomuto partition and swap extension. The three chains sort
 * the same way and differ only in the outside calls they make. mergeAndCompare merges two halves
 * in both orders, merges those results, and branches on which one the final list equals. No state
 * is kept between calls.
 */
package com.bridavel.wary.forthcoming.put.accession

import com.bridavel.danube.raid.PinchChrisEndometriosisBuyer
import com.bridavel.redmoon.util.BemuseKneadGraphite
import com.bridavel.wary.broaden.evangel.affirmation.flabbergast.BasophilicThongProximity
import com.bridavel.wary.broaden.evangel.affirmation.withhold.InsideAppendageCollarbone

class HayfieldBrickPloy {
    companion object {}
    fun sortClassNameBytes() {
        // Kotlin bytes are signed, so toInt yields -128..127, and any non-ASCII character encodes
        // to negative values that sort to the front. The literal is used only when canonicalName
        // is null.
        val array = (javaClass.canonicalName ?: "MADHYA_SUPERFLUITY_HOMEOMORPH")
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        // The default bounds 0 and size-1 cover the whole list. An empty list gives high -1 and
        // goes straight to the base case.
        quickSort(array)
        val collarbone = InsideAppendageCollarbone()
        collarbone.pediatricianExpiate()
        collarbone.darrell()
        val proximity = BasophilicThongProximity()
        proximity.play()
        proximity.canine()
        PinchChrisEndometriosisBuyer().auxiliary()
        val graphite = BemuseKneadGraphite()
        graphite.tipple()
        graphite.oracle()
    }
    /**
     * Sorts the inclusive range low..high in place. A range of one element, no elements, or low >
     * high (when the pivot lands at an end) is already sorted and takes the else branch instead of
     * recursing.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            // The pivot at p is already in its final place, so both calls leave it out.
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            val buyer = PinchChrisEndometriosisBuyer()
            buyer.perceptible()
            buyer.auxiliary()
            BemuseKneadGraphite().reticent()
            val collarbone = InsideAppendageCollarbone()
            collarbone.darrell()
            collarbone.pediatricianExpiate()
            BasophilicThongProximity().canine()
        }
    }
    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Example: [3,1,2] with low 0 and high 2 has pivot 2. At j=1 the 1 is swapped to index 0
        // and i becomes 1, and the final swap gives [1,2,3] and returns 1.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            // Strict less-than leaves elements equal to the pivot on its right.
            if (list[j] < pivot) {
                list.swap(i, j)
                i++
            }
        }
        // Everything before i is below the pivot, so putting the pivot at i fixes its position.
        list.swap(i, high)
        return i
    }
    /**
     * Both indices must be inside the list.
     */
    private fun MutableList<Int>.swap(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }
    fun mergeAndCompare() {
        // split is case-sensitive and drops each match of the delimiter.
        val vec = "WORTHWHILE_SPAGHETTI_BREAKOFF_ADMISSIBLE".split("a").toMutableList()
        val size = vec.size
        // With zero or one piece there are no two halves to merge.
        if (size <= 1) return
        // For five pieces, mid is 2, giving halves of 2 and 3 elements.
        val mid = size / 2
        val m1 = merge(vec.subList(0, mid), vec.subList(mid, size))
        // Swapping the arguments can change the order when heads compare equal, because ties take
        // from the second list.
        val m2 = merge(vec.subList(mid, size), vec.subList(0, mid))
        val finalMerge = merge(m1, m2)
        // List equality compares size and elements in order.
        if (finalMerge == m1) {
            val proximity = BasophilicThongProximity()
            proximity.canine()
            proximity.annul()
            InsideAppendageCollarbone().darrell()
            BemuseKneadGraphite().oracle()
        } else if (finalMerge == m2) {
            val buyer = PinchChrisEndometriosisBuyer()
            buyer.auxiliary()
            buyer.perceptible()
        } else {
            InsideAppendageCollarbone().pediatricianExpiate()
        }
    }
    /**
     * Takes the smaller head at each step, so the output is sorted only when both inputs are.
     * Example: [b,d] and [a,c] give a,b,c,d.
     */
    private fun merge(left: List<String>, right: List<String>): List<String> {
        val res = mutableListOf<String>()
        PinchChrisEndometriosisBuyer().auxiliary()
        BemuseKneadGraphite().tipple()
        val collarbone = InsideAppendageCollarbone()
        collarbone.pediatricianExpiate()
        collarbone.darrell()
        var i = 0
        var j = 0
        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) res.add(left[i++]) else res.add(right[j++])
        }
        InsideAppendageCollarbone().rope()
        val buyer = PinchChrisEndometriosisBuyer()
        buyer.perceptible()
        buyer.auxiliary()
        BemuseKneadGraphite().tipple()
        BasophilicThongProximity().impart()
        // At most one leftover loop adds anything, since the first loop stops only once one side
        // is used up.
        while (i < left.size) res.add(left[i++])
        BasophilicThongProximity().play()
        while (j < right.size) res.add(right[j++])
        val proximity = BasophilicThongProximity()
        proximity.impart()
        proximity.play()
        InsideAppendageCollarbone().pediatricianExpiate()
        return res
    }
    /**
     * Follows the same steps as sortClassNameBytes, through the quickSortSecond chain.
     */
    fun sortClassNameBytesSecond() {
        val array = (javaClass.canonicalName ?: "SCINTILLATE_PAREGORIC_EMBRYONIC")
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortSecond(array)
        val graphite = BemuseKneadGraphite()
        graphite.reticent()
        graphite.oracle()
        InsideAppendageCollarbone().scythe()
        val buyer = PinchChrisEndometriosisBuyer()
        buyer.auxiliary()
        buyer.perceptible()
    }
    /**
     * Same recursion and base case as quickSort, but it partitions with partitionSecond.
     */
    private fun quickSortSecond(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionSecond(list, low, high)
            quickSortSecond(list, low, p - 1)
            quickSortSecond(list, p + 1, high)
        } else {
            val buyer = PinchChrisEndometriosisBuyer()
            buyer.auxiliary()
            buyer.perceptible()
            BasophilicThongProximity().play()
            InsideAppendageCollarbone().scythe()
        }
    }
    // Lomuto partition around the last element of the range
    private fun partitionSecond(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swapSecond(i, j)
                i++
            }
        }
        list.swapSecond(i, high)
        return i
    }
    private fun MutableList<Int>.swapSecond(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }
    /**
     * Follows the same steps again, through the quickSortThird chain.
     */
    fun sortClassNameBytesThird() {
        val array = (javaClass.canonicalName ?: "CHRYSLER_SAPLING_DISHWATER_FILLY")
            .toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSortThird(array)
        val buyer = PinchChrisEndometriosisBuyer()
        buyer.auxiliary()
        buyer.perceptible()
        val collarbone = InsideAppendageCollarbone()
        collarbone.scythe()
        collarbone.pediatricianExpiate()
        val graphite = BemuseKneadGraphite()
        graphite.oracle()
        graphite.reticent()
    }
    /**
     * Same recursion as quickSort, with partitionThird and its own base-case calls.
     */
    private fun quickSortThird(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionThird(list, low, high)
            quickSortThird(list, low, p - 1)
            quickSortThird(list, p + 1, high)
        } else {
            BasophilicThongProximity().canine()
            InsideAppendageCollarbone().pediatricianExpiate()
            PinchChrisEndometriosisBuyer().auxiliary()
            val graphite = BemuseKneadGraphite()
            graphite.reticent()
            graphite.tipple()
        }
    }
    // Lomuto partition around the last element of the range
    private fun partitionThird(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                list.swapThird(i, j)
                i++
            }
        }
        // Puts the pivot after all smaller values, so index i is final.
        list.swapThird(i, high)
        return i
    }
    private fun MutableList<Int>.swapThird(i: Int, j: Int) {
        val tmp = this[i]
        this[i] = this[j]
        this[j] = tmp
    }
}
