/*
 * Each method encodes the runtime class name into a new byte array and sorts it in place.
 */
package com.bridavel.redmoon.copernicus.redemptive

class StepSequence {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
