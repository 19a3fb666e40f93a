/*
 * Turns this class's canonical name into a mutable list of byte values, sorts it ascending in
 * place with a recursive Lomuto quicksort, then calls methods on newly created routine objects.
 * variantOne, variantTwo and variantThree each use their own copy of the sort, written with a for
 * loop, a while loop or a when branch. Each copy also calls routines in its base case, so those
 * calls repeat once per empty or single-element range. The sorted list is dropped afterwards, and
 * variantFour does no sorting.
 */
package com.bridavel.redmoon.filter.inexplainable

import com.bridavel.redmoon.copernicus.redemptive.tollhouse.BusyRoutine
import com.bridavel.redmoon.copernicus.redemptive.tollhouse.IdleRoutine
import com.bridavel.redmoon.impunity.SpinRoutine

/**
 * Sorts the bytes of this class's canonical name with a recursive quicksort and runs a few routines around it.
 */
class ClassNameSorts {

    fun variantOne() {
        // canonicalName is null only for local, anonymous or hidden classes, so the literal is a
        // fallback. UTF-8 bytes above 127 turn negative here and sort first.
        val list = (javaClass.canonicalName ?: "DETACH_HONSHU_STRUTTING").toByteArray().map { it.toInt() }.toMutableList()
        quickSort(list)
        BusyRoutine().step()
        SpinRoutine().spin()
        val impl = IdleRoutine()
        impl.tock()
        impl.rest()
    }

    /**
     * The defaults cover the whole list; an empty list gives high = -1, so it goes straight to the
     * else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            SpinRoutine().spin()
        }
    }

    /**
     * Pivot is the last element, and values equal to it stay on its right. Example [3,1,2]: only 1
     * < 2, so it swaps to [1,3,2] with i=1, and the final swap gives [1,2,3], returning 1.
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

    private fun swap(list: MutableList<Int>, a: Int, b: Int) {
        val t = list[a]
        list[a] = list[b]
        list[b] = t
    }

    fun variantTwo() {
        val arr = (javaClass.canonicalName ?: "BLADE_PRINTMAKE_YOND_MACASSAR").toByteArray().map { it.toInt() }.toMutableList()
        quickSortWhile(arr)
        val impl = IdleRoutine()
        impl.tock()
        impl.tick()
        SpinRoutine().spin()
        val busy = BusyRoutine()
        busy.step()
        busy.finish()
    }

    private fun quickSortWhile(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            // Same recursion as quickSort; only the base-case routine calls differ.
            val p = partitionWhile(list, low, high)
            quickSortWhile(list, low, p - 1)
            quickSortWhile(list, p + 1, high)
        } else {
            val busy = BusyRoutine()
            busy.finish()
            busy.start()
            IdleRoutine().tock()
            SpinRoutine().spin()
        }
    }

    private fun partitionWhile(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            if (list[j] < pivot) {
                swapWhile(list, i, j)
                i++
            }
            // j advances on every pass, whether or not a swap happened; without it the loop never
            // ends.
            j++
        }
        swapWhile(list, i, high)
        return i
    }

    private fun swapWhile(list: MutableList<Int>, a: Int, b: Int) {
        val t = list[a]
        list[a] = list[b]
        list[b] = t
    }

    fun variantThree() {
        val list = (javaClass.canonicalName ?: "CHILDREARING_MARTINIQUE_CARTWHEEL").toByteArray().map { it.toInt() }.toMutableList()
        quickSortWhen(list)
        val impl = IdleRoutine()
        impl.tock()
        impl.tick()
        val busy = BusyRoutine()
        busy.start()
        busy.step()
    }

    private fun quickSortWhen(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionWhen(list, low, high)
            quickSortWhen(list, low, p - 1)
            quickSortWhen(list, p + 1, high)
        } else {
            val impl = IdleRoutine()
            impl.rest()
            impl.tock()
            BusyRoutine().start()
        }
    }

    private fun partitionWhen(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        val pivot = list[high]
        var i = low
        var j = low
        while (j < high) {
            // A when with one branch and no else acts like an if.
            when {
                list[j] < pivot -> {
                    swapWhen(list, i, j)
                    i++
                }
            }
            j++
        }
        swapWhen(list, i, high)
        return i
    }

    private fun swapWhen(list: MutableList<Int>, a: Int, b: Int) {
        val t = list[a]
        list[a] = list[b]
        list[b] = t
    }

    fun variantFour() {
        // Sorts nothing; spin runs three times, twice on the same instance.
        BusyRoutine().start()
        IdleRoutine().tick()
        val routine = SpinRoutine()
        routine.spin()
        routine.spin()
        SpinRoutine().spin()
    }

    companion object
}
