/*
 * churn and spin sort a discarded byte array of the class name.
 */
package com.bridavel.danube.raid

class RaidNoise {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
