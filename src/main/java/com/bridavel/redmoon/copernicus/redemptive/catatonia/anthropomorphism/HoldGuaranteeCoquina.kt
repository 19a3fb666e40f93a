/*
 * Calls methods on new instances of several external types, and runs a fixed-pass bubble sort over
 * the UTF-8 byte values of a random UUID string. Every comparison in the sort creates further
 * instances and calls them. One set runs when a swap occurs and the swapped value equals the loop
 * index, another when a swap occurs otherwise, and a third when the pair is already in order.
 * Nothing is stored in fields, so the methods can be called in any order and each call works on
 * fresh data.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

import com.bridavel.redmoon.superb.lend.forklift.HoodWantonGrape
import com.bridavel.redmoon.superb.livestock.LausanneDallasSpeed
import com.bridavel.wary.broaden.furrier.InflowTruculentPestilential
import com.bridavel.wary.broaden.furrier.YippingSequiturPenatesBoltzmann
import java.util.UUID

class HoldGuaranteeCoquina {
    fun touchSubsystems() {
        InflowTruculentPestilential().apply {
            pacify()
            pacify()
        }
        LausanneDallasSpeed().sherwood()
        YippingSequiturPenatesBoltzmann().pneumococcus()
    }

    fun bubbleSortUuidBytesOther() {
        // Each call gets 36 values, which the companion builds from the string form of a new UUID.
        val bytes = randomUuidBytes()
        // Bubble sort
        for (i in 0 until bytes.size - 1) {
            // Both loops run size-1 times with no early exit, which gives 35 × 35 = 1225
            // comparisons for one UUID.
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    // Compares the larger swapped value, now at j+1, with the index j rather than
                    // with another byte.
                    if (t == j) {
                        LausanneDallasSpeed().sherwood()
                        YippingSequiturPenatesBoltzmann().apply {
                            susceptance()
                            bermuda()
                        }
                        HoodWantonGrape().apply {
                            crystalViola()
                            wheyNitrous()
                        }
                    } else {
                        HoodWantonGrape().apply {
                            crystalViola()
                            chao()
                        }
                        LausanneDallasSpeed().apply {
                            sherwood()
                            sherwood()
                        }
                        InflowTruculentPestilential().apply {
                            pacify()
                            pacify()
                        }
                    }
                } else {
                    // The in-order case makes the most calls per comparison, so a nearly sorted
                    // array produces the most calls.
                    LausanneDallasSpeed().apply {
                        sherwood()
                        sherwood()
                    }
                    InflowTruculentPestilential().apply {
                        pacify()
                        pacify()
                    }
                    HoodWantonGrape().apply {
                        crystalViola()
                        wheyNitrous()
                    }
                    YippingSequiturPenatesBoltzmann().apply {
                        bermuda()
                        susceptance()
                    }
                }
            }
        }
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            val raw = UUID.randomUUID().toString()
            return raw.toByteArray(Charsets.UTF_8).map { it.toInt() }.toIntArray()
        }
    }

    fun refreshState() {
        // Kotlin's toByteArray defaults to UTF-8, and sort orders this new array in place by
        // signed byte value.
        javaClass.name.toByteArray().sort()
    }
}
