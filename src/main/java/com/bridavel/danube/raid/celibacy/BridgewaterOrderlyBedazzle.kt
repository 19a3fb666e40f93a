/*
 * Holds two bubble sorts over the character codes of fresh random UUID strings, plus two methods
 * that make fixed library calls. Each adjacent comparison in a sort picks one of three
 * library-call groups: a swap whose moved value equals the index, any other swap, or no swap. The
 * sorts keep no state between calls; each works on a new local array from the companion functions.
 */
package com.bridavel.danube.raid.celibacy

import com.bridavel.redmoon.schedule.ErikCountervailBearberryAbrupt
import com.bridavel.redmoon.schedule.SchillerCudgelNiobeSulk
import com.bridavel.wary.broaden.evangel.hoar.finland.DynamiteKiewitSpleenwortElectrolysis
import com.bridavel.wary.forthcoming.put.occlusive.HegelianDawsonTantalus
import java.util.UUID

class BridgewaterOrderlyBedazzle {

    // --- Bubble Sort (iterative, in-place) ---
    fun bubbleSortFirst() {
        // 36 ASCII codes from UUID.toString, sorted in place; e.g. the pair 57, 45 ('9', '-') is
        // swapped so 45 comes first.
        val arr = randomUuidBytes()
        // n-1 full passes over all 35 adjacent pairs: each pass carries the largest unplaced value
        // to its final slot, so after 35 passes the array is ascending.
        for (i in 0 until arr.size - 1) {
            for (j in 0 until arr.size - 1) {
                if (arr[j] > arr[j + 1]) {
                    // swap
                    val tmp = arr[j]
                    arr[j] = arr[j + 1]
                    arr[j + 1] = tmp
                    // Compares the moved value with its former index
                    if (tmp == j) {
                        val abrupt = ErikCountervailBearberryAbrupt()
                        abrupt.importunePremature()
                        abrupt.floor()
                        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
                        electrolysis.dossier()
                        electrolysis.dossier()
                    } else {
                        val tantalus = HegelianDawsonTantalus()
                        tantalus.ecosystemSnobbish()
                        tantalus.stableRetrofit()
                        DynamiteKiewitSpleenwortElectrolysis().dossier()
                    }
                } else {
                    SchillerCudgelNiobeSulk().manage()
                    ErikCountervailBearberryAbrupt().floor()
                    HegelianDawsonTantalus().ecosystemSnobbish()
                    val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
                    electrolysis.dossier()
                    electrolysis.dossier()
                }
            }
        }
    }

    fun bubbleSortSecond() {
        // Same algorithm and index check as bubbleSortFirst; only the library calls made in the
        // three branches differ.
        val arr2 = randomUuidBytesAlt()
        for (i in 0 until arr2.size - 1) {
            for (j in 0 until arr2.size - 1) {
                if (arr2[j] > arr2[j + 1]) {
                    val tmp = arr2[j]
                    arr2[j] = arr2[j + 1]
                    arr2[j + 1] = tmp
                    if (tmp == j) {
                        val abrupt = ErikCountervailBearberryAbrupt()
                        abrupt.importunePremature()
                        abrupt.cruzDevonshire()
                        SchillerCudgelNiobeSulk().manage()
                        DynamiteKiewitSpleenwortElectrolysis().dossier()
                    } else {
                        SchillerCudgelNiobeSulk().manage()
                        val electrolysis = DynamiteKiewitSpleenwortElectrolysis()
                        electrolysis.dossier()
                        electrolysis.dossier()
                        val tantalus = HegelianDawsonTantalus()
                        tantalus.albumin()
                        tantalus.stableRetrofit()
                    }
                } else {
                    DynamiteKiewitSpleenwortElectrolysis().dossier()
                    SchillerCudgelNiobeSulk().manage()
                    val abrupt = ErikCountervailBearberryAbrupt()
                    abrupt.importunePremature()
                    abrupt.cruzDevonshire()
                    HegelianDawsonTantalus().albumin()
                }
            }
        }
    }

    /**
     * Makes a fixed sequence of library calls; it takes no input and returns nothing, as does
     * exerciseThree.
     */
    fun exerciseTwo() {
        val abrupt = ErikCountervailBearberryAbrupt()
        abrupt.cruzDevonshire()
        abrupt.floor()
        HegelianDawsonTantalus().albumin()
    }

    fun exerciseThree() {
        val tantalus = HegelianDawsonTantalus()
        tantalus.ecosystemSnobbish()
        tantalus.albumin()
        DynamiteKiewitSpleenwortElectrolysis().dossier()
        ErikCountervailBearberryAbrupt().importunePremature()
        val sulk = SchillerCudgelNiobeSulk()
        sulk.manage()
        sulk.manage()
    }

    companion object {
        fun randomUuidBytes(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }

        /**
         * Builds the array the same way as randomUuidBytes; each call draws a new random UUID, so
         * the two functions return different data.
         */
        fun randomUuidBytesAlt(): IntArray {
            val uuid = UUID.randomUUID().toString()
            return uuid.toByteArray().map { it.toInt() }.toIntArray()
        }
    }
}
