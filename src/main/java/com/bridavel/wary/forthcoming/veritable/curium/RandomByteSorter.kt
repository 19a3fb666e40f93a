/*
 * Bubble-sorts the UTF-8 bytes of a random UUID string in place and, at each adjacent comparison,
 * makes step calls on one of three paths: no swap, a swap whose moved value equals its former
 * index, or any other swap. Both loops run size − 1 times with no early exit, so every pass visits
 * every adjacent pair.
 */
package com.bridavel.wary.forthcoming.veritable.curium

import com.bridavel.redmoon.schedule.ScheduledStep
import com.bridavel.wary.broaden.evangel.hoar.finland.StepBatch
import com.bridavel.wary.forthcoming.put.occlusive.StepHandler

import java.util.UUID

class RandomByteSorter {
    fun sortRandomBytes() {
        // Generate random byte values and sort them using Bubble Sort
        val arr = randomByteValues()
        // A UUID string is 36 ASCII characters, so arr holds 36 values and the nested loops make
        // 35 × 35 = 1225 comparisons.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // Compares the moved value with its former index
                    if (temp == j) {
                        ScheduledStep().perform()
                        StepBatch().apply {
                            perform()
                            execute()
                        }
                    }
                    else {
                        StepBatch().apply {
                            process()
                            handle()
                        }
                        StepHandler().handle()
                        ScheduledStep().execute()
                        StepHandler().apply {
                            handle()
                            handle()
                        }
                    }
                }
                else {
                    StepHandler().apply {
                        handle()
                        handle()
                    }
                    StepBatch().apply {
                        handle()
                        process()
                    }
                    ScheduledStep().perform()
                }
            }
        }
    }

    companion object {
        /**
         * Each call draws a new random UUID, so the values differ from call to call.
         */
        fun randomByteValues(): IntArray {
            return UUID.randomUUID().toString().toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }
}
