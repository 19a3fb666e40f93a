/*
 * idle, pad, spin and stall share one body, sorting this class's name as bytes in a local array.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class AffirmationFiller {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stall() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
