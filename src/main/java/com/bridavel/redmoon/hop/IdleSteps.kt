/*
 * All four methods do the same work: encode the class name as UTF-8 bytes and sort that new array
 * in place, with no call order needed.
 */
package com.bridavel.redmoon.hop

class IdleSteps {

    fun nudge() {
        javaClass.name.toByteArray().sort()
    }

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    fun yieldTurn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
