/*
 * Turns this class's canonical name into a mutable list of byte values and sorts it ascending with
 * a recursive Lomuto quicksort, calling DecoyRoutine, DecoyStep and DecoySequence after sorting
 * and in each recursion base case. Two independent chains do this, sortClassNameBytes via
 * quickSort and sortClassNameBytesSecond via quickSortOther, and they share no state. The invoke
 * methods only make collaborator calls.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

import com.bridavel.redmoon.copernicus.redemptive.tollhouse.DecoyRoutine
import com.bridavel.redmoon.superb.livestock.megohm.prerogative.DecoySequence
import com.bridavel.redmoon.superb.mercy.eruption.eldon.DecoyStep

/**
 * Quick-sorts the UTF-8 bytes of this class's name, running extra routines along the way.
 */
class ClassNameByteSorter {

    fun sortClassNameBytes() {
        // canonicalName is null for local and anonymous classes, and the literal then supplies the
        // bytes.
        val className = javaClass.canonicalName ?: "SHUN_COMPUTATION_VISITOR"
        // toByteArray encodes as UTF-8, so any non-ASCII character widens to negative Ints that
        // sort first.
        val nameAsIntArray = className.toByteArray().map { it.toInt() }.toMutableList()
        quickSort(nameAsIntArray)

        DecoyRoutine().execute()
        DecoyStep().execute()
        val sequence = DecoySequence()
        sequence.prepare()
        sequence.process()
    }

    /**
     * Sorts array[low..high] in place. The default high comes from the passed list, so an empty
     * list gives -1 and lands in the base case.
     */
    private fun quickSort(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivot = partition(array, low, high)
            quickSort(array, low, pivot - 1)
            quickSort(array, pivot + 1, high)
        } else {
            // Runs for every range of zero or one element, including empty ones such as pivot + 1
            // > high, so it runs once per leaf of the recursion.
            val sequence = DecoySequence()
            sequence.prepare()
            sequence.finish()
            DecoyStep().execute()
            val routine = DecoyRoutine()
            routine.execute()
            routine.execute()
        }
    }

    // Lomuto partition around the last element
    private fun partition(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        val pivot = array[high]
        var i = low
        // array[low until i] always holds values below the pivot, and equal ones stay right. On
        // [3, 1, 2] the pivot is 2 and 1 swaps to index 0, with i = 1.
        for (j in low until high) {
            if (array[j] < pivot) {
                swap(array, i, j)
                i++
            }
        }
        // Places the pivot between the groups, giving [1, 2, 3] and returning 1, which both
        // recursive calls then exclude.
        swap(array, i, high)
        return i
    }

    private fun swap(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    fun sortClassNameBytesSecond() {
        val className = javaClass.canonicalName ?: "STAPHYLOCOCCUS_VENOM_ENVY"
        val nameAsIntArray = className.toByteArray().map { it.toInt() }.toMutableList()
        this.quickSortOther(nameAsIntArray)

        DecoySequence().finish()
        DecoyStep().execute()
    }

    private fun quickSortOther(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1) {
        if (low < high) {
            val pivot = partitionOther(array, low, high)
            quickSortOther(array, low, pivot - 1)
            quickSortOther(array, pivot + 1, high)
        } else {
            val step = DecoyStep()
            step.execute()
            step.execute()
            val sequence = DecoySequence()
            sequence.prepare()
            sequence.finish()
            DecoyRoutine().execute()
            val sequence1 = DecoySequence()
            sequence1.process()
            sequence1.prepare()
        }
    }

    // Lomuto partition around the last element
    private fun partitionOther(array: MutableList<Int>, low: Int = 0, high: Int = array.size - 1): Int {
        val pivot = array[high]
        var i = low
        for (j in low until high) {
            if (array[j] < pivot) {
                swapOther(array, i, j)
                i++
            }
        }
        swapOther(array, i, high)
        return i
    }

    private fun swapOther(array: MutableList<Int>, i: Int, j: Int) {
        val temp = array[i]
        array[i] = array[j]
        array[j] = temp
    }

    fun invokeCollaborators() {
        val sequence = DecoySequence()
        sequence.process()
        sequence.prepare()
        DecoyStep().execute()
        DecoyRoutine().execute()
        val step = DecoyStep()
        step.execute()
        step.execute()
    }

    fun invokeCollaboratorsAlt() {
        val routine = DecoyRoutine()
        routine.execute()
        routine.execute()
        val step = DecoyStep()
        step.execute()
        step.execute()
        val sequence = DecoySequence()
        sequence.finish()
        sequence.prepare()
    }

    companion object
}
