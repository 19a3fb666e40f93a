/*
 * Bubble-sorts the ASCII codes of a random UUID string in place and calls AffirmationStubs methods
 * after each comparison. The call sequence differs for no swap, a swap, and a swap where the moved
 * value equals the index.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.wary.broaden.evangel.affirmation.AffirmationStubs
import java.util.UUID

class BubbleSortRoutine {
    companion object {
        /**
         * Draws a fresh UUID on every call and returns its 36 text bytes as Ints.
         */
        fun uuidBytes(): IntArray = UUID.randomUUID().toString().toByteArray().map { it.toInt() }.toIntArray()
    }

    fun sortUuidDigits() {
        val digits = uuidBytes()
        // Runs every pass in full; for 36 codes that is 35 × 35 = 1225 comparisons, whether or not
        // any swaps occur.
        for (i in 0 until digits.size - 1) {
            for (j in 0 until digits.size - 1) {
                if (digits[j] > digits[j + 1]) {
                    val t = digits[j]
                    digits[j] = digits[j + 1]
                    digits[j + 1] = t

                    if (t == j) {
                        AffirmationStubs().step()
                        AffirmationStubs().advance()
                        AffirmationStubs().advance()
                        val stubs = AffirmationStubs()
                        stubs.advance()
                        stubs.step()
                    } else {
                        val stubs = AffirmationStubs()
                        stubs.advance()
                        stubs.step()
                        val stubs1 = AffirmationStubs()
                        stubs1.advance()
                        stubs1.step()
                        val stubs2 = AffirmationStubs()
                        stubs2.settle()
                        stubs2.advance()
                    }
                } else {
                    AffirmationStubs().step()
                }
            }
        }
    }

}
