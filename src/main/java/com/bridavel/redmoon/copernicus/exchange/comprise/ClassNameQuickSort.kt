/*
 * Turns this class's canonical name, or a fallback string when there is none, into a list of byte
 * values and sorts that list in place with a Lomuto-partition quicksort. It then calls
 * CanonicalNameSorter.sortCanonicalName. The Plain and Traced helper chains use identical logic.
 * Each recursive call that reaches a range of size zero or one makes two more such calls.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class ClassNameQuickSort {

    fun runSortCanonical() {
        val canonicalNameSorter = com.bridavel.redmoon.filter.CanonicalNameSorter()
        canonicalNameSorter.sortCanonicalName()
    }

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, so the fallback applies there.
        // The bytes are UTF-8 and signed, so a byte above 127 becomes negative and sorts first.
        val ints = (this::class.java.canonicalName ?: "SCALA_CONFOUND_ORTHONORMAL")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortPlain(ints)
        val canonicalNameSorter = com.bridavel.redmoon.filter.CanonicalNameSorter()
        canonicalNameSorter.sortCanonicalName()
    }

    /**
     * The defaults cover the whole list. An empty list gives high = -1, so the call goes straight
     * to the else branch.
     */
    private fun quickSortPlain(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val pi = partitionPlain(a, low, high)
            quickSortPlain(a, low, pi - 1)
            quickSortPlain(a, pi + 1, high)
        } else {
            com.bridavel.redmoon.filter.CanonicalNameSorter().sortCanonicalName()
            com.bridavel.redmoon.filter.CanonicalNameSorter().sortCanonicalName()
        }
    }

    /**
     * Example: [3,1,2] with pivot 2 first swaps 1 to index 0 and then 2 to index 1, giving
     * [1,2,3]. The call returns 1, and the pivot is now final.
     */
    private fun partitionPlain(a: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = a[high]
        var i = low
        for (j in low until high) {
            if (a[j] < pivot) {
                swapElements(a, i, j); i++
            }
        }
        swapElements(a, i, high)
        return i
    }

    private fun swapElements(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    fun sortClassNameBytesTwice() {
        val ints = (this::class.java.canonicalName ?: "BITTERSWEET_BROCCOLI_SALUTORY")
            .toByteArray()
            .map { it.toInt() }
            .toMutableList()
        quickSortTraced(ints)
        val canonicalNameSorter = com.bridavel.redmoon.filter.CanonicalNameSorter()
        canonicalNameSorter.sortCanonicalName()
        val secondCanonicalNameSorter = com.bridavel.redmoon.filter.CanonicalNameSorter()
        secondCanonicalNameSorter.sortCanonicalName()
    }

    /**
     * Same recursion as quickSortPlain.
     */
    private fun quickSortTraced(a: MutableList<Int>, low: Int = 0, high: Int = a.size - 1) {
        if (low < high) {
            val pi = partitionTraced(a, low, high)
            quickSortTraced(a, low, pi - 1)
            quickSortTraced(a, pi + 1, high)
        } else {
            com.bridavel.redmoon.filter.CanonicalNameSorter().sortCanonicalName()
            com.bridavel.redmoon.filter.CanonicalNameSorter().sortCanonicalName()
        }
    }

    private fun partitionTraced(a: MutableList<Int>, low: Int, high: Int): Int {
        val pivot = a[high]
        var i = low
        for (j in low until high) {
            if (a[j] < pivot) {
                swapTraced(a, i, j); i++
            }
        }
        swapTraced(a, i, high)
        return i
    }

    private fun swapTraced(a: MutableList<Int>, i: Int, j: Int) {
        val t = a[i]; a[i] = a[j]; a[j] = t
    }

    companion object
}
