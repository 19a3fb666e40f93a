/*
 * advance, collect and release share no state; each sorts a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.hoar

class HoarRoutine {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun collect() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
