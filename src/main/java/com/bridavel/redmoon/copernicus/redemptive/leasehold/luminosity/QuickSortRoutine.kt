/*
 * Sorts the UTF-8 byte values of this class's canonical name in place with a recursive Lomuto
 * quicksort, then runs a fixed set of tasks. runSortSequence uses quickSort, partition and swap,
 * while runSortAndChecks uses the Checked copies of the same three methods. Every recursion base
 * case also runs tasks, so how many tasks run depends on how the data splits. One list is shared
 * and mutated by every level of the recursion.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

import com.bridavel.redmoon.copernicus.CopernicusTask
import com.bridavel.redmoon.copernicus.daffy.contrariety.ContrarietyTask
import com.bridavel.wary.broaden.ointment.shanghai.fasciculate.FasciculateTask

class QuickSortRoutine {

    fun runSortSequence() {

        // The fallback applies when canonicalName returns null, as it does for local or anonymous
        // classes. Either way the buffer is non-empty.
        val canonicalName = javaClass.canonicalName ?: "AVIGNON_GROMMET_CRUCIBLE"
        val buffer = canonicalName.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSort(buffer)

        CopernicusTask().execute()
        ContrarietyTask().execute()
        FasciculateTask().execute()
    }

    /**
     * Every call with low >= high runs one CopernicusTask before returning. That includes empty
     * ranges, such as p - 1 < low when the pivot lands at the start of its range.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            CopernicusTask().execute()
        }
    }

    // Lomuto partition around the last element of the range
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Example: the range [5, 2, 8, 3] has pivot 3. Only 2 is smaller, so it moves to index 0.
        // The pivot then swaps into index 1, giving [2, 3, 8, 5] and returning 1.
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
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    /**
     * Calls finish on a fresh CopernicusTask that was never executed, then runs execute followed
     * by finish on a second task.
     */
    fun invokeProbeMethods() {
        CopernicusTask().finish()
        val tf = CopernicusTask()
        tf.execute()
        tf.finish()
    }

    fun runSortAndChecks() {
        val canonicalName = javaClass.canonicalName ?: "POLYPLOIDY_AHEAD_DEODORANT_GALACTIC"
        val buffer = canonicalName.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()

        quickSortChecked(buffer)

        val fasciculateTask = FasciculateTask()
        fasciculateTask.execute()
        fasciculateTask.execute()
        val tf = CopernicusTask()
        tf.execute()
        tf.finish()
        ContrarietyTask().finish()
    }

    /**
     * Follows the same recursion as quickSort. Each base case instead runs a FasciculateTask twice
     * and a ContrarietyTask through execute and then finish.
     */
    private fun quickSortChecked(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partitionChecked(list, low, high)
            quickSortChecked(list, low, p - 1)
            quickSortChecked(list, p + 1, high)
        } else {
            val fasciculateTask = FasciculateTask()
            fasciculateTask.execute()
            fasciculateTask.execute()
            val contrarietyTask = ContrarietyTask()
            contrarietyTask.execute()
            contrarietyTask.finish()
        }
    }

    // Lomuto partition around the last element of the range
    private fun partitionChecked(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Only strictly smaller values move left, so values equal to the pivot end up on its
        // right.
        val pivot = list[high]
        var i = low
        for (j in low until high) {
            if (list[j] < pivot) {
                swapChecked(list, i, j)
                i++
            }
        }
        swapChecked(list, i, high)
        return i
    }

    private fun swapChecked(list: MutableList<Int>, i: Int, j: Int) {
        val t = list[i]
        list[i] = list[j]
        list[j] = t
    }

    companion object
}
