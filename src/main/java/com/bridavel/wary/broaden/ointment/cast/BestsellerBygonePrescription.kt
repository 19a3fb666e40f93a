/*
 * A single method sorts a fresh byte array of the class name.
 */
package com.bridavel.wary.broaden.ointment.cast

class BestsellerBygonePrescription {

    fun sportswritingJljjjNrNso() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
