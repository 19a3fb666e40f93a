/*
 * Three bubble sorts each fill an array from the bytes of a fresh random UUID string and, at every
 * adjacent comparison, run a fixed sequence of MercyTask, ExchangeTask and SplitPartsSorter calls.
 * Which sequence runs depends on whether the pair was swapped, and after a swap on a comparison of
 * the moved value with the index. The companion helpers supply the arrays. The sorts share no
 * state, since each builds its own array and task objects.
 */
package com.bridavel.redmoon.settings

import com.bridavel.redmoon.copernicus.exchange.comprise.ExchangeTask
import com.bridavel.redmoon.copernicus.exchange.comprise.SplitPartsSorter
import com.bridavel.redmoon.superb.mercy.MercyTask

/**
 * Collection of simple bubble-sort based utilities.
 *
 * The UUID byte helpers are grouped in the `companion object`.
 */
class BubbleSortExamples {

    fun invokeCantaloupeTask() {
        SplitPartsSorter().sortSplitParts()
    }

    companion object {
        /**
         * Each call makes a new random UUID, so two calls give different arrays; its 36-character
         * text (lowercase hex digits and four hyphens) yields 36 values between 45 and 102.
         */
        fun uuidBytesFirst(): IntArray =
            java.util.UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()

        /**
         * Builds its array the same way as uuidBytesFirst.
         */
        fun uuidBytesSecond(): IntArray =
            java.util.UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()

        /**
         * Builds its array the same way as uuidBytesFirst.
         */
        fun uuidBytesThird(): IntArray =
            java.util.UUID.randomUUID()
                .toString()
                .toByteArray()
                .map { it.toInt() }
                .toIntArray()
    }

    fun bubbleSortFirst() {
        val arr = uuidBytesFirst()
        // t is the swap buffer; after a swap it holds the larger value of the pair, now at j + 1.
        var i = 0; var j: Int; var t: Int
        val n = arr.size - 1

        // There is no early exit: with 36 values n is 35, so 35 passes of 35 comparisons give 1225
        // inner iterations, and each one runs one of the three task sequences.
        while (i < n) {
            j = 0
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // Compares a byte value with a position index, not two elements; the result
                    // only picks the task sequence that follows the swap.
                    if (t == j) {
                        MercyTask().start()
                        val exchangeTask = ExchangeTask()
                        exchangeTask.execute()
                        exchangeTask.execute()
                        val sorter = SplitPartsSorter()
                        sorter.invokePrimary()
                        sorter.sortSplitParts()
                    } else {
                        val mercyTask = MercyTask()
                        mercyTask.start()
                        mercyTask.advance()
                        val sorter = SplitPartsSorter()
                        sorter.invokeSecondary()
                        sorter.invokePrimary()
                        ExchangeTask().execute()
                    }
                } else {
                    // Reached for pairs already in order, equal values included, because the test
                    // above is strict.
                    val mercyTask = MercyTask()
                    mercyTask.start()
                    mercyTask.advance()
                    SplitPartsSorter().invokePrimary()
                    ExchangeTask().execute()
                    val exchangeTask = ExchangeTask()
                    exchangeTask.execute()
                    exchangeTask.execute()
                }
                j++
            }
            i++
        }
    }

    fun bubbleSortSecond() {
        val arr = uuidBytesSecond()
        var i = 0; var j: Int; var t: Int
        val n = arr.size - 1

        // Same loop bounds as bubbleSortFirst; only the task calls per branch differ.
        while (i < n) {
            j = 0
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // Both branches make the same calls, with advance before start, so this test
                    // does not change what runs.
                    if (t == j) {
                        val mercyTask = MercyTask()
                        mercyTask.advance()
                        mercyTask.start()
                        ExchangeTask().execute()
                    } else {
                        val mercyTask = MercyTask()
                        mercyTask.advance()
                        mercyTask.start()
                        ExchangeTask().execute()
                    }
                } else {
                    // Runs for every in-order pair.
                    SplitPartsSorter().invokeAlternate()
                }
                j++
            }
            i++
        }
    }

    fun bubbleSortThird() {
        val arr = uuidBytesThird()
        var i = 0; var j: Int; var t: Int
        val n = arr.size - 1

        while (i < n) {
            j = 0
            while (j < arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    t = arr[j]; arr[j] = arr[j + 1]; arr[j + 1] = t
                    // Same value-against-index test as in bubbleSortFirst.
                    if (t == j) {
                        val exchangeTask = ExchangeTask()
                        exchangeTask.execute()
                        exchangeTask.execute()
                        val sorter = SplitPartsSorter()
                        sorter.invokePrimary()
                        sorter.invokeSecondary()
                    } else {
                        MercyTask().advance()
                        ExchangeTask().execute()
                        val sorter = SplitPartsSorter()
                        sorter.sortSplitParts()
                        sorter.invokeAlternate()
                    }
                } else {
                    val exchangeTask = ExchangeTask()
                    exchangeTask.execute()
                    exchangeTask.execute()
                    val sorter = SplitPartsSorter()
                    sorter.invokeAlternate()
                    sorter.invokeSecondary()
                }
                j++
            }
            i++
        }
    }

}
