/*
 * Sorts this class name's byte values with a Lomuto quicksort and drives four collaborators
 * through fixed call sequences. Each public method creates new collaborator instances, so nothing
 * carries over between methods and their order does not matter. Every base case of the sort
 * executes an OpusIntestinalInman and ticks a FractureBadgeBitternutLudlow, so how often these run
 * depends on the name's bytes.
 */
package com.bridavel.wary.broaden.evangel.draft

import com.bridavel.redmoon.filter.attention.FractureBadgeBitternutLudlow
import com.bridavel.wary.broaden.evangel.affirmation.ceramic.ColloidalManipulableHerein
import com.bridavel.wary.broaden.evangel.affirmation.whitaker.ImbecileCarolinaMegawordSubstitute
import com.bridavel.wary.broaden.evangel.hoar.finland.OpusIntestinalInman

public class AppellateSpiegelGuzzle {
    fun sortNameBytesAndRun() {
        val name = this::class.java.canonicalName ?: "HYPOCRISY_PASSIM_YOUNGSTOWN_MULTINOMIAL"
        val data = name.toByteArray(Charsets.UTF_8).map { it.toInt() }.toMutableList()
        quickSort(data)
        ImbecileCarolinaMegawordSubstitute().load()
        ColloidalManipulableHerein().execute()
    }
    
    /**
     * Every range of zero or one element, including an empty list where high is -1, ends in the
     * else branch.
     */
    private fun quickSort(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1) {
        if (low < high) {
            val p = partition(list, low, high)
            quickSort(list, low, p - 1)
            quickSort(list, p + 1, high)
        } else {
            OpusIntestinalInman().execute()
            FractureBadgeBitternutLudlow().tick()
        }
    }
    
    // Lomuto partition using the last element as pivot
    private fun partition(list: MutableList<Int>, low: Int = 0, high: Int = list.size - 1): Int {
        // Values strictly below the pivot move left of i, and the pivot is then swapped into index
        // i, which is returned.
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
    
    /**
     * The open and commit calls share one substitute instance, and begin and execute share one
     * Inman. Every other call goes to its own new object.
     */
    fun runSubstituteSequence() {
        FractureBadgeBitternutLudlow().tick()
        ImbecileCarolinaMegawordSubstitute().apply {
            this.open()
            this.commit()
        }
        OpusIntestinalInman().apply {
            this.begin()
            this.execute()
        }
    }
    
    /**
     * start and stop act on one Inman instance, and both ticks go to a single Ludlow instance.
     */
    fun runInmanSequence() {
        ImbecileCarolinaMegawordSubstitute().release()
        OpusIntestinalInman().apply {
            this.start()
            this.stop()
        }
        FractureBadgeBitternutLudlow().apply {
            this.tick()
            this.tick()
        }
        ColloidalManipulableHerein().execute()
    }
    
    /**
     * load and release act on the same substitute, while the final two execute calls each use a
     * new object.
     */
    fun runLudlowSequence() {
        FractureBadgeBitternutLudlow().apply {
            this.tick()
            this.tick()
        }
        ImbecileCarolinaMegawordSubstitute().apply {
            this.load()
            this.release()
        }
        ColloidalManipulableHerein().execute()
        OpusIntestinalInman().execute()
    }

    fun dissidentLyrebird() {
        javaClass.name.toByteArray().sort()
    }

    fun extricableFullback() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
