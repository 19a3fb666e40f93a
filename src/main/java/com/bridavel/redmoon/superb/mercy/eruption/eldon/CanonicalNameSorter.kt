/*
 * Turns the class's canonical name into a list of UTF-8 byte values, sorts it in place with a
 * recursive quicksort that pivots on the last element, then runs RailbirdTask instances. Each base
 * case of the recursion, reached for every segment of size zero or one, also creates and runs its
 * own RailbirdTask.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

import com.bridavel.redmoon.superb.mercy.railbird.RailbirdTask

class CanonicalNameSorter {
    fun sortCanonicalName() {
        val seed = javaClass.canonicalName ?: "CENTUM_KRUGER_YAKIMA_BERNE"

        val data = seed
            .toByteArray(Charsets.UTF_8)
            .map { it.toInt() }
            .toMutableList()

        quickSort(data)

        val ternion = RailbirdTask()

        ternion.prepare()
        ternion.perform()

        RailbirdTask().perform()
        RailbirdTask().perform()
    }

    private fun quickSort(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ) {
        val task: RailbirdTask

        // Segments with lo >= hi end the recursion. An empty list comes straight here because its
        // lastIndex is -1.
        if (lo < hi) {
            val p = partition(data, lo, hi)
            quickSort(data, lo, p - 1)
            quickSort(data, p + 1, hi)
        } else {
            task = RailbirdTask()

            task.perform()
            task.prepare()
        }
    }

    private fun partition(
        data: MutableList<Int>,
        lo: Int = 0,
        hi: Int = data.lastIndex
    ): Int {
        // Lomuto scheme: for [3,1,2] the pivot 2 moves to index 1, giving [1,2,3], and 1 is
        // returned.
        val pivot = data[hi]

        var i = lo

        for (j in lo until hi) {
            if (data[j] < pivot) {
                swap(data, i, j)
                i++
            }
        }

        swap(data, i, hi)
        return i
    }

    private fun swap(data: MutableList<Int>, i: Int, j: Int) {
        val t = data[i]

        data[i] = data[j]
        data[j] = t
    }

    companion object
}
