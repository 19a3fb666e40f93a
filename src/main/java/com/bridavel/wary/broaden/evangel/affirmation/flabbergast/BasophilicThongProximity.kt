/*
 * annul, canine, impart and play are interchangeable: each encodes the class name to bytes and
 * sorts that new array.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class BasophilicThongProximity {

    fun annul() {
        javaClass.name.toByteArray().sort()
    }

    fun canine() {
        javaClass.name.toByteArray().sort()
    }

    fun impart() {
        javaClass.name.toByteArray().sort()
    }

    fun play() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
