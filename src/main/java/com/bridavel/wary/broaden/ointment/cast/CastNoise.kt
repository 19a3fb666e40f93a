/*
 * begin, finish and spin each sort a fresh byte array of the class name; begin does not have to
 * come before finish.
 */
package com.bridavel.wary.broaden.ointment.cast

class CastNoise {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
