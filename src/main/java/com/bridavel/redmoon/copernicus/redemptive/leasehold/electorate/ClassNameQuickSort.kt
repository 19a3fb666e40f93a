/*
 * Sorts the byte values of this class's canonical name with an in-place recursive quicksort, then
 * calls ShapeStep.coarsen, the same call the public coarsen method makes on its own.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

import com.bridavel.redmoon.superb.livestock.corvette.metamorphism.ShapeStep
import com.bridavel.wary.forthcoming.veritable.zounds.TickCounter

class ClassNameQuickSort {
    companion object

    fun coarsen() {
        ShapeStep().coarsen()
    }
    
    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null.
        val xs = (this::class.java.canonicalName ?: "HEDONISM_DELUDE_THERMISTOR_DRIED").toByteArray().map{ it.toInt() }  
        val ys = xs.toMutableList()
        ys.quickSort()
        ShapeStep().coarsen()
    }
    
    private fun MutableList<Int>.quickSort(low: Int = 0, high: Int = size - 1) {
        if (low < high) {
            val pivotIndex = partition(low, high)
            quickSort(low, pivotIndex - 1)
            quickSort(pivotIndex + 1, high)
        }else{
        	// Ticks once for each range of one or zero elements that the recursion reaches,
        	// including empty ones.
        	TickCounter().tick()
        }
    }

    /**
     * The pivot is this[high]; on return, values below it lie left of the returned index and the
     * rest lie right of it.
     */
    private fun MutableList<Int>.partition(low: Int = 0, high: Int = size - 1): Int {
        val pivot = this[high]
        var i = low
        for (j in low until high) {
            if (this[j] < pivot) {
                this.swap(i, j)
                i++
            }
        }
        this.swap(i, high)
        return i
    }

    private fun MutableList<Int>.swap(a: Int, b: Int) {
        val temp = this[a]
        this[a] = this[b]
        this[b] = temp
    }
}
