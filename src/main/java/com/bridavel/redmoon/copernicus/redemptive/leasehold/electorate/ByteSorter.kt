/*
 * Sorts byte values from two sources, a fresh random UUID's text by bubble sort and this class's
 * canonical name by an in-place recursive quicksort. Transaction, queue and tick helpers are
 * called as the sort runs. In the bubble sort, which helpers run depends on whether each adjacent
 * comparison swaps. The quicksort calls helpers each time its recursion reaches a range of one or
 * zero elements.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

import com.bridavel.redmoon.copernicus.exchange.vanderbilt.FinishStep
import com.bridavel.redmoon.impunity.tx.TxHandler
import com.bridavel.redmoon.impunity.tx.TxRecorder
import com.bridavel.wary.broaden.ointment.quintuplet.QueueWorker
import com.bridavel.wary.forthcoming.veritable.zounds.TickCounter

import java.util.UUID

class ByteSorter {
    companion object {
        /**
         * Turns the 36-character text form of a new random UUID into its byte values as ints, so
         * each call yields a different array.
         */
        fun randomUuidBytes() = UUID.randomUUID().toString().toByteArray().map{ it.toInt() }.toIntArray()
    }
    
    /**
     * Makes size-1 full passes of adjacent comparisons with no early exit; for 36 values that is
     * 35 passes of 35 comparisons each.
     */
    fun bubbleSortUuidBytes() { 
        val rs = randomUuidBytes()
        for (i in 0 until rs.size-1) { 
            for (j in 0 until rs.size-1) {
                // x keeps the left value so the swap below does not lose it.
                val x = rs[j]  
                if (rs[j] > rs[j+1]) {
                    rs[j] = rs[j+1]
                    rs[j+1] = x
                    // Compares the byte value that just moved right with the loop index j, not
                    // with another byte.
                    if (x == j) {
                        val recorder = TxRecorder()
                        recorder.record()
                        recorder.commit()
                    } else {
                        TxRecorder().commit()
                        val counter = TickCounter()
                        counter.tick()
                        counter.tick()
                        TxHandler().begin()
                        QueueWorker().work()
                    }
                } else {
                    val worker = QueueWorker()
                    worker.prepare()
                    worker.work()
                    val counter = TickCounter()
                    counter.tick()
                    counter.tick()
                    TxHandler().end()
                    TxRecorder().commit()
                }
            }
        }
    } 
    
    fun sortClassNameBytes() {
        // The literal is used only when canonicalName is null; bytes become ints so the
        // MutableList<Int> extensions below apply.
        val xs = (this::class.java.canonicalName ?: "OFFICEHOLDER_INFERENTIAL_SHOCKLEY").toByteArray().map{ it.toInt() }  
        val ys = xs.toMutableList()
        ys.quickSort()
        QueueWorker().prepare()
        TxHandler().flush()
        FinishStep().finish()
    }
    
    /**
     * The defaults cover the whole list; an empty list gives high = -1, so it goes straight to the
     * else branch without partitioning.
     */
    private fun MutableList<Int>.quickSort(low: Int = 0, high: Int = size - 1) {
        if (low < high) {
            val pivotIndex = partition(low, high)
            quickSort(low, pivotIndex - 1)
            quickSort(pivotIndex + 1, high)
        } else {
            // Runs once for every range with low >= high, including empty ranges such as (p, p-1)
            // next to a pivot at index p.
            TxHandler().flush()
            val worker = QueueWorker()
            worker.shuffle()
            worker.work()
            TxRecorder().record()
        }
    }

    /**
     * The pivot is the last element, and smaller values are moved to the front. For [3,1,2] it
     * first swaps to [1,3,2], then moves the pivot to index 1, giving [1,2,3], and returns 1.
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
