/*
 * Builds an IntArray from the bytes of a fresh random UUID string and bubble-sorts it ascending in
 * place. The four public methods differ only in which companion builder they call and how many
 * DecoyTask objects they create and execute per comparison. Every comparison in every branch
 * executes at least one DecoyTask, so the task count grows with the square of the length. Each
 * call works on its own new UUID, so the methods share no state and can run in any order.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

import com.bridavel.wary.broaden.furrier.charcoal.DecoyTask
import java.util.UUID

/**
 * Bubble-sorts the UTF-8 bytes of a random UUID, running extra tasks on every comparison.
 */
class UuidByteSorter {

    fun sortUuidBytes() {
        // UUID.toString gives 36 ASCII characters, lowercase hex digits and hyphens, so data holds
        // 36 values between 45 and 102.
        val data = uuidToIntArray()
        // Runs size - 1 passes. After pass i the largest i + 1 values sit at the end, so 35 passes
        // leave all 36 sorted.
        for (i in 0 until data.size - 1) {
            // Each pass compares every adjacent pair again, including the already sorted tail,
            // giving 35 × 35 = 1225 comparisons per call.
            for (j in 0 until data.size - 1) {
                // Strict greater-than leaves equal bytes, such as repeated hex digits, unswapped.
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    // Chooses how many DecoyTask runs follow a swap by comparing the moved value
                    // temp against the loop index j.
                    if (temp == j) {
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                        val status1 = DecoyTask()
                        status1.execute()
                        status1.execute()
                        val status2 = DecoyTask()
                        status2.execute()
                        status2.execute()
                    } else {
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                        DecoyTask().execute()
                        DecoyTask().execute()
                        DecoyTask().execute()
                    }
                } else {
                    // Pairs already in order skip the swap but still execute tasks, so tasks run
                    // even when the input is already sorted.
                    val status = DecoyTask()
                    status.execute()
                    status.execute()
                    DecoyTask().execute()
                    val status1 = DecoyTask()
                    status1.execute()
                    status1.execute()
                }
            }
        }
    }

    /**
     * Runs the same sort as sortUuidBytes over a separate UUID from uuidToIntArrayB. Only the
     * per-branch task calls differ.
     */
    fun sortUuidBytesSecond() {
        val data = uuidToIntArrayB()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                        DecoyTask().execute()
                    } else {
                        DecoyTask().execute()
                        DecoyTask().execute()
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                        DecoyTask().execute()
                    }
                } else {
                    DecoyTask().execute()
                    val status = DecoyTask()
                    status.execute()
                    status.execute()
                    DecoyTask().execute()
                }
            }
        }
    }

    /**
     * The else branch after a swap runs seven executions here, against one for the temp == j case.
     */
    fun sortUuidBytesThird() {
        val data = uuidToIntArrayC()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        DecoyTask().execute()
                    } else {
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                        val status1 = DecoyTask()
                        status1.execute()
                        status1.execute()
                        DecoyTask().execute()
                        val status2 = DecoyTask()
                        status2.execute()
                        status2.execute()
                    }
                } else {
                    val status = DecoyTask()
                    status.execute()
                    status.execute()
                    DecoyTask().execute()
                }
            }
        }
    }

    fun sortUuidBytesFourth() {
        val data = uuidToIntArrayD()
        for (i in 0 until data.size - 1) {
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val temp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = temp
                    if (temp == j) {
                        DecoyTask().execute()
                        DecoyTask().execute()
                    } else {
                        DecoyTask().execute()
                        val status = DecoyTask()
                        status.execute()
                        status.execute()
                    }
                } else {
                    DecoyTask().execute()
                    val status = DecoyTask()
                    status.execute()
                    status.execute()
                    DecoyTask().execute()
                }
            }
        }
    }

    companion object {
        /**
         * Each builder calls UUID.randomUUID, so repeated calls return different arrays. The four
         * builders have identical bodies.
         */
        fun uuidToIntArray(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun uuidToIntArrayB(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun uuidToIntArrayC(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
        fun uuidToIntArrayD(): IntArray {
            return UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
