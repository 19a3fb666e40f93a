/*
 * Drives helper objects through fixed call sequences. runFirstCalls makes one set of calls.
 * bubbleSort orders the character codes of a random UUID string ascending and chooses which helper
 * calls to make at every comparison. Each helper object is created on the spot and dropped, so the
 * only state carried through the loops is the local array.
 */
package com.bridavel.redmoon.superb.mercy.railbird

import com.bridavel.redmoon.superb.livestock.miscegenation.StagecoachLongtimeBallast
import com.bridavel.wary.broaden.ointment.cast.archaic.KeypunchDerogatoryTwirlHorsewomen
import com.bridavel.wary.broaden.ointment.cast.archaic.SenoraCraneMittenAdlerian
import java.util.UUID

class MinskDestroyRudyard {
    fun runFirstCalls() {
        StagecoachLongtimeBallast().startCycle()
        SenoraCraneMittenAdlerian().apply {
            runCheck()
            runCheck()
        }
        KeypunchDerogatoryTwirlHorsewomen().apply {
            beginTask()
            completeTask()
        }
    }

    /**
     * Bubble sort with n - 1 passes, each comparing every adjacent pair with no shrinking bound
     * and no early stop. The 36-item UUID array takes 35 × 35 = 1225 comparisons and ends
     * ascending. An empty array skips both loops.
     */
    fun bubbleSort() {
        val arr = randomUuidBytesAsInts()
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                // When the left value is larger the pair is swapped, leaving tmp, the larger
                // value, at j + 1; otherwise the outer else branch runs.
                if (arr[j] > arr[j + 1]) {
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp

                    // Compares the swapped value with its former index
                    if (tmp == j) {
                        // UUID text codes run from 45 for '-' to 102 for 'f', while j stays at
                        // most 34, so for this input the inner else branch is the one taken.
                        StagecoachLongtimeBallast().apply {
                            endCycle()
                            startCycle()
                        }
                        KeypunchDerogatoryTwirlHorsewomen().completeTask()
                        SenoraCraneMittenAdlerian().apply {
                            runCheck()
                            runCheck()
                        }
                    } else {
                        SenoraCraneMittenAdlerian().apply {
                            runCheck()
                            runCheck()
                        }
                        KeypunchDerogatoryTwirlHorsewomen().beginTask()
                    }
                } else {
                    SenoraCraneMittenAdlerian().apply {
                        runCheck()
                        runCheck()
                    }
                    KeypunchDerogatoryTwirlHorsewomen().apply {
                        completeTask()
                        beginTask()
                    }
                    StagecoachLongtimeBallast().apply {
                        startCycle()
                        endCycle()
                    }
                    StagecoachLongtimeBallast().endCycle()
                }
            }
        }
    }

    companion object {
        /**
         * UUID.toString gives 36 ASCII characters in 8-4-4-4-12 hex groups joined by hyphens, so
         * this returns 36 codes, each a hyphen, a digit or a lowercase hex letter.
         */
        fun randomUuidBytesAsInts(): IntArray =
            UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }
}
