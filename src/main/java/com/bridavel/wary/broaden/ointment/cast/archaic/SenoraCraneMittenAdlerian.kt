/*
 * Both methods sort a fresh byte array of the class name, independently of each other.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class SenoraCraneMittenAdlerian {

    fun bennettChwwuicjONU() {
        javaClass.name.toByteArray().sort()
    }

    fun runCheck() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
