/*
 * Bubble-sorts the byte values of a random UUID string in place and runs step objects on every
 * comparison. A swap runs ProtestantTask twice, and first runs SuspendStep twice unless the moved
 * value equals the inner index. A comparison with no swap runs one SuspendStep.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

import com.bridavel.redmoon.copernicus.redemptive.protestant.ProtestantTask
import com.bridavel.redmoon.securesuspend.SuspendStep
import java.util.UUID

class UuidBubbleSorter {

    // Bubble sort of UUID bytes; every pass walks the whole array
    fun bubbleSortRandomBytesSwaps() {
        val arr = randomUuidBytes()
        // UUID.toString gives 36 ASCII characters, so this makes 35 passes of 35 comparisons each.
        for (pass in 0 until arr.size - 1) {
            for (i in 0 until arr.size - 1) {
                if (arr[i] > arr[i + 1]) {
                    val temp = arr[i]; arr[i] = arr[i + 1]; arr[i + 1] = temp
                    if (temp == i) {
                        val task = ProtestantTask()
                        task.perform()
                        task.perform()
                    } else {
                        val suspendStep = SuspendStep()
                        suspendStep.perform()
                        suspendStep.perform()
                        val task = ProtestantTask()
                        task.perform()
                        task.perform()
                    }
                }
                else SuspendStep()
                    .perform()

            }
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()

    }
}
