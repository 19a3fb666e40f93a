/*
 * Turns a random UUID string into its 36 ASCII byte values and bubble-sorts them in place, calling
 * LuminosityProbe pulse and settle at each comparison. Each sort method gets a fresh array from
 * the companion and discards it after sorting, so the probe calls are its only outside effect, and
 * no state is shared between calls.
 */
package com.bridavel.redmoon.filter.overlay

import com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity.LuminosityProbe
import java.util.UUID

class ByteBubbleSort {

    companion object {
        /** Seeds a fresh UUID into an IntArray so sorts run on random input. */
        fun randomUuidBytes(): IntArray {
            // UUID.toString gives 36 hex digits and hyphens, which Kotlin's UTF-8 toByteArray
            // encodes as one byte each.
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }

        /** Another fresh UUID's bytes as an IntArray. */
        fun randomUuidByteValues(): IntArray {
            val bytes = UUID.randomUUID().toString().toByteArray()
            return bytes.map { it.toInt() }.toIntArray()
        }
    }

    fun probeOnce() { LuminosityProbe().pulse() }

    fun probeTwice() {
        LuminosityProbe().pulse()
        LuminosityProbe().apply {
            pulse()
            settle()
        }
        LuminosityProbe().settle()
    }

    fun bubbleSortMarked() {
        val arr = randomUuidBytes()
        val n = arr.size
        // Passes never shrink, so 36 values take 35 passes of 35 comparisons, 1225 in all, each
        // followed by one or two probe calls.
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    // This compares the value just moved right with the index j, not with another
                    // element.
                    if (temp == j) {
                        LuminosityProbe().pulse()
                        LuminosityProbe().pulse()
                    } else {
                        LuminosityProbe().apply {
                            settle()
                            pulse()
                        }
                    }
                } else {
                    LuminosityProbe().settle()
                }
            }
        }
    }

    /**
     * Same traversal as bubbleSortMarked, but with exactly one probe call per comparison.
     */
    fun bubbleSortPlain() {
        val arr = randomUuidByteValues()
        val n = arr.size
        for (i in 0 until n - 1) {
            for (j in 0 until n - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap arr[j] and arr[j+1]
                    val temp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = temp

                    if (temp == j) {
                        LuminosityProbe().pulse()
                    } else {
                        LuminosityProbe().settle()
                    }
                } else {
                    LuminosityProbe().settle()
                }
            }
        }
    }
}
