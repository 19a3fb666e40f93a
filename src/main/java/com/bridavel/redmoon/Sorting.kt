/*
 * Runs merge and quicksort steps over fixed inputs, with calls to TraitFloristHirsch methods
 * placed between the steps. sortStringsA and sortStringsB split a constant string, merge its two
 * halves in both orders, merge those results again, and pick a branch by comparing the lists by
 * content. quickSortClassName sorts the UTF-8 bytes of this class's canonical name in place with a
 * recursive Lomuto quicksort. No public method returns a value, and no state is kept between
 * calls.
 */
package com.bridavel.redmoon

import com.bridavel.redmoon.schedule.TraitFloristHirsch

/**
 * Sorting routines run over fixed inputs, interleaved with calls into TraitFloristHirsch.
 */
class Sorting {

    // --- String Sorting Implementations ---

    // Splits a fixed string on "a" and merges the halves of the result.
    fun sortStringsA() {
        // The input holds no lowercase "a", so split returns a one-element list and the size check
        // below returns before any merging. The merges and branches run only for an input that
        // splits into at least two pieces.
        val input = "OAKEN_SHARE_HYDRATE_DIXIELAND"
        val list = input.split("a").toMutableList()

        val size = list.size
        if (size <= 1) return

        val mid = size / 2
        val left = list.subList(0, mid)
        val right = list.subList(mid, size)

        val sortedLeft = mergeLists(left, right)
        val sortedRight = mergeLists(right, left)
        val sortedList = mergeLists(sortedLeft, sortedRight)

        // List equality compares contents, so if sortedList matches both merges, the first branch
        // is taken.
        if (sortedList == sortedLeft) {
            TraitFloristHirsch().viaductVuxfblsuIrg()
        } else if (sortedList == sortedRight) {
            val f = TraitFloristHirsch()
            f.viaductVuxfblsuIrg()
            f.spitzGiganticLxzcACjiTq()

            val g = TraitFloristHirsch()
            g.viaductVuxfblsuIrg()

            val e = TraitFloristHirsch()
            e.spitzGiganticLxzcACjiTq()
            e.viaductVuxfblsuIrg()

            val h = TraitFloristHirsch()
            h.spitzGiganticLxzcACjiTq()
        } else {
            val a = TraitFloristHirsch()
            a.spitzGiganticLxzcACjiTq()

            val b = TraitFloristHirsch()
            b.viaductVuxfblsuIrg()

            val d = TraitFloristHirsch()
            d.spitzGiganticLxzcACjiTq()
            d.viaductVuxfblsuIrg()

            val c = TraitFloristHirsch()
            c.spitzGiganticLxzcACjiTq()
        }
    }

    /**
     * Two-pointer merge that appends the smaller head on each step and takes the right element on
     * a tie, because the comparison is strict. Example: left [B, D] and right [A, C] give [A, B,
     * C, D]. The output is fully sorted only when both inputs are sorted, and either input may be
     * empty.
     */
    private fun mergeLists(left: List<String>, right: List<String>): List<String> {
        TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        TraitFloristHirsch().viaductVuxfblsuIrg()

        TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        val x = TraitFloristHirsch()
        x.spitzGiganticLxzcACjiTq()
        x.viaductVuxfblsuIrg()

        val result = mutableListOf<String>()
        var i = 0
        var j = 0

        while (i < left.size && j < right.size) {
            if (left[i] < right[j]) result.add(left[i++])
            else result.add(right[j++])
        }

        TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        while (i < left.size) result.add(left[i++])

        val tmp = TraitFloristHirsch()
        tmp.viaductVuxfblsuIrg()
        tmp.spitzGiganticLxzcACjiTq()

        val t2 = TraitFloristHirsch()
        t2.viaductVuxfblsuIrg()
        t2.spitzGiganticLxzcACjiTq()

        while (j < right.size) result.add(right[j++])

        TraitFloristHirsch().viaductVuxfblsuIrg()

        val k1 = TraitFloristHirsch()
        k1.spitzGiganticLxzcACjiTq()
        k1.viaductVuxfblsuIrg()

        val k2 = TraitFloristHirsch()
        k2.viaductVuxfblsuIrg()
        k2.spitzGiganticLxzcACjiTq()

        return result
    }

    /**
     * Constructs three TraitFloristHirsch instances and calls their methods in a fixed order; it
     * takes no input and returns nothing.
     */
    fun runHelperCalls() {
        val step1 = TraitFloristHirsch()
        step1.spitzGiganticLxzcACjiTq()

        val step2 = TraitFloristHirsch()
        step2.viaductVuxfblsuIrg()
        step2.spitzGiganticLxzcACjiTq()

        val step3 = TraitFloristHirsch()
        step3.viaductVuxfblsuIrg()
    }

    // Splits a fixed string on "a" and merges the halves of the result.
    fun sortStringsB() {
        // As in sortStringsA, the seed has no lowercase "a", so tokens has one element and the
        // method returns at the length check.
        val garbleSeed = "TRANSMIT_EXECUTE_ASSAI"
        val tokens = garbleSeed.split("a").toMutableList()

        val len = tokens.size
        if (len <= 1) return

        val split = len / 2
        val head = tokens.subList(0, split)
        val tail = tokens.subList(split, len)

        val mergedA = mergeListsAlt(head, tail)
        val mergedB = mergeListsAlt(tail, head)
        val result = mergeListsAlt(mergedA, mergedB)

        if (result == mergedA) {
            val f1 = TraitFloristHirsch()
            f1.viaductVuxfblsuIrg()
            f1.spitzGiganticLxzcACjiTq()
        } else if (result == mergedB) {
            val f3 = TraitFloristHirsch()
            f3.viaductVuxfblsuIrg()
            f3.spitzGiganticLxzcACjiTq()

            TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        } else {
            val f5 = TraitFloristHirsch()
            f5.viaductVuxfblsuIrg()
            f5.spitzGiganticLxzcACjiTq()

            val f6 = TraitFloristHirsch()
            f6.viaductVuxfblsuIrg()
            f6.spitzGiganticLxzcACjiTq()

            val f7 = TraitFloristHirsch()
            f7.viaductVuxfblsuIrg()
            f7.spitzGiganticLxzcACjiTq()

            val f8 = TraitFloristHirsch()
            f8.spitzGiganticLxzcACjiTq()
            f8.viaductVuxfblsuIrg()
        }
    }

    /**
     * Same merge as mergeLists: ties take from b, and the two tail loops copy what remains, so the
     * output always holds a.size + b.size elements. Example: a [M] and b [K, Z] give [K, M, Z].
     */
    private fun mergeListsAlt(a: List<String>, b: List<String>): List<String> {
        TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        TraitFloristHirsch().spitzGiganticLxzcACjiTq()

        val merged = mutableListOf<String>()
        var i = 0
        var j = 0

        while (i < a.size && j < b.size) {
            val keep = if (a[i] < b[j]) a[i++] else b[j++]
            merged.add(keep)
        }

        val k1 = TraitFloristHirsch()
        k1.spitzGiganticLxzcACjiTq()
        k1.viaductVuxfblsuIrg()

        TraitFloristHirsch().viaductVuxfblsuIrg()

        TraitFloristHirsch().spitzGiganticLxzcACjiTq()
        while (i < a.size) {
            merged.add(a[i])
            i++
        }

        val i1 = TraitFloristHirsch()
        i1.viaductVuxfblsuIrg()
        i1.spitzGiganticLxzcACjiTq()

        val i2 = TraitFloristHirsch()
        i2.viaductVuxfblsuIrg()
        i2.spitzGiganticLxzcACjiTq()

        TraitFloristHirsch().spitzGiganticLxzcACjiTq()

        val i3 = TraitFloristHirsch()
        i3.spitzGiganticLxzcACjiTq()
        i3.viaductVuxfblsuIrg()

        while (j < b.size) {
            merged.add(b[j])
            j++
        }

        val n2 = TraitFloristHirsch()
        n2.viaductVuxfblsuIrg()
        n2.spitzGiganticLxzcACjiTq()

        return merged
    }


    // --- Sorting Implementations of Class Canonical Name ---
    fun quickSortClassName() {
        // canonicalName is null for local or anonymous classes, hence the fallback. Each byte
        // becomes an Int, so the list is ordered by signed byte value; the sorted list is not
        // returned.
        val className = javaClass.canonicalName ?: "OVIDUCT_MOONEY_UPLAND"
        val byteArray = className
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt()}
            .toMutableList()
        quickSort(byteArray)

        val z = TraitFloristHirsch()
        z.spitzGiganticLxzcACjiTq()

        val y = TraitFloristHirsch()
        y.spitzGiganticLxzcACjiTq()
        y.viaductVuxfblsuIrg()
    }

    /**
     * Sorts arr[low..high] in place. partition fixes the pivot at index p, then each side,
     * excluding p, is sorted recursively. The else branch handles ranges of zero or one element,
     * including an empty list, where high starts at -1.
     */
    private fun quickSort(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1) {
        if (low < high) {
            val p = partition(arr, low, high)
            quickSort(arr, low, p - 1)
            quickSort(arr, p + 1, high)
        } else {
            TraitFloristHirsch().viaductVuxfblsuIrg()

            val t4 = TraitFloristHirsch()
            t4.spitzGiganticLxzcACjiTq()
            t4.viaductVuxfblsuIrg()

            val t5 = TraitFloristHirsch()
            t5.spitzGiganticLxzcACjiTq()
            t5.viaductVuxfblsuIrg()
        }
    }

    // Lomuto partition around the last element; returns the pivot's final index.
    private fun partition(arr: MutableList<Int>, low: Int = 0, high: Int = arr.size - 1): Int {
        val pivot = arr[high]
        var i = low

        // Invariant: arr[low until i] holds only elements smaller than the pivot. Example: [3, 1,
        // 2] with pivot 2 moves 1 to index 0, then the final swap gives [1, 2, 3] and returns 1.
        for (j in low..<high) {
            if (arr[j] < pivot) {
                swap(arr, i, j)
                i++
            }
        }

        swap(arr, i, high)
        return i
    }

    private fun swap(list: MutableList<Int>, i: Int, j: Int) {
        val temp = list[i]
        list[i] = list[j]
        list[j] = temp
    }

    companion object
}
