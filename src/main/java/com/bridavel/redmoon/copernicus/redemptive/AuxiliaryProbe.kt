/*
 * Each of the three methods sorts a new byte array of the qualified class name and returns Unit.
 */
package com.bridavel.redmoon.copernicus.redemptive

class AuxiliaryProbe {

    fun poll() {
        javaClass.name.toByteArray().sort()
    }

    fun probe() {
        javaClass.name.toByteArray().sort()
    }

    fun sample() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
