/*
 * Bubble-sorts the character codes of a random UUID string and, for every adjacent comparison,
 * makes one of three groups of library calls depending on whether a swap happened and on a value
 * check. exerciseLibraries makes a fixed set of those calls with no input.
 */
package com.bridavel.danube.raid.celibacy

import com.bridavel.redmoon.superb.mercy.railbird.OppositeDixielandDetergent
import com.bridavel.redmoon.superb.mercy.railbird.TuskegeeFishmongerRotogravurePituitary
import com.bridavel.wary.broaden.evangel.hoar.finland.AppendageVertigoImpalpableStimulatory
import com.bridavel.wary.forthcoming.put.occlusive.MarriettaAgleamVenetianEdelweiss
import java.util.UUID

class BoomBeganJacksonville {

    fun sortRandomUuidBytes() {
        // UUID.toString gives 36 characters, so this is a 36-element array and each of the 35
        // passes makes 35 comparisons.
        val data = randomUuidBytes()
        for (i in 0 until data.size - 1) {
            // The inner range does not shrink per pass, so values already placed at the end are
            // compared again; n-1 passes still leave the array ascending.
            for (j in 0 until data.size - 1) {
                if (data[j] > data[j + 1]) {
                    val tmp = data[j]
                    data[j] = data[j + 1]
                    data[j + 1] = tmp
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        val stimulatory = AppendageVertigoImpalpableStimulatory()
                        stimulatory.fortPixy()
                        stimulatory.canvass()
                        TuskegeeFishmongerRotogravurePituitary().graterShave()
                        val detergent = OppositeDixielandDetergent()
                        detergent.clarke()
                        detergent.helena()
                        MarriettaAgleamVenetianEdelweiss().maidenhair()
                    } else {
                        val pituitary = TuskegeeFishmongerRotogravurePituitary()
                        pituitary.graterShave()
                        pituitary.whup()
                        val detergent = OppositeDixielandDetergent()
                        detergent.substitute()
                        detergent.clarke()
                    }
                } else {
                    val stimulatory = AppendageVertigoImpalpableStimulatory()
                    stimulatory.paranoiac()
                    stimulatory.keith()
                    val detergent = OppositeDixielandDetergent()
                    detergent.helena()
                    detergent.substitute()
                }
            }
        }
    }

    fun exerciseLibraries() {
        val stimulatory = AppendageVertigoImpalpableStimulatory()
        stimulatory.paranoiac()
        stimulatory.canvass()
        val detergent = OppositeDixielandDetergent()
        detergent.clarke()
        detergent.helena()
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            // The string form is hex digits in five hyphen-separated groups, all ASCII, so each
            // character becomes exactly one byte code.
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
