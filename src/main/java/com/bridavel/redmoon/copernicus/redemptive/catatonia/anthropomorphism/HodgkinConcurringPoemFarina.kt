/*
 * Calls methods on newly created objects from other packages, and runs a fixed-pass bubble sort
 * over the UTF-8 byte values of a random UUID string. In the sort, every comparison makes further
 * calls, chosen by whether a swap happened and by comparing the swapped value with the loop index.
 * Each method creates its own objects and data, so the methods share no state and can be called in
 * any order.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

import com.bridavel.redmoon.superb.lend.forklift.InexpedientEnfieldStorehouseImmunology
import com.bridavel.redmoon.superb.livestock.SojournJackknifeExhume
import com.bridavel.redmoon.superb.livestock.ZeissIndeterminableEpiphyseal
import com.bridavel.wary.forthcoming.veritable.HomelandIntuitableOtherworldlyTurkey
import java.util.UUID

class HodgkinConcurringPoemFarina {
    fun probeSubsystems() {
        ZeissIndeterminableEpiphyseal().apply {
            drumhead()
            drumhead()
        }
        SojournJackknifeExhume().apply {
            rift()
            oftenCyanamid()
        }
    }

    fun bubbleSortUuidBytesProbe() {
        // Each call gets a fresh 36-value array from the companion's randomUuidBytes.
        val bytes = randomUuidBytes()
        // Bubble sort
        for (i in 0 until bytes.size - 1) {
            // Both loops run size-1 times with no early exit, so one UUID takes 1225 comparisons.
            for (j in 0 until bytes.size - 1) {
                if (bytes[j] > bytes[j + 1]) {
                    val t = bytes[j]; bytes[j] = bytes[j + 1]; bytes[j + 1] = t
                    // t is the larger value, just moved to j+1, and it is compared with the index
                    // j.
                    if (t == j) {
                        HomelandIntuitableOtherworldlyTurkey().transplantCane()
                        InexpedientEnfieldStorehouseImmunology().apply {
                            withy()
                            showy()
                        }
                    } else {
                        HomelandIntuitableOtherworldlyTurkey().desk()
                        ZeissIndeterminableEpiphyseal().drumhead()
                        InexpedientEnfieldStorehouseImmunology().apply {
                            showy()
                            couple()
                        }
                    }
                } else {
                    SojournJackknifeExhume().oftenCyanamid()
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

    fun boreCoyoteByrtDBM() {
        // Kotlin's toByteArray defaults to UTF-8, and sort orders this new array in place by
        // signed byte value.
        javaClass.name.toByteArray().sort()
    }
}
