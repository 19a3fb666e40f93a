/*
 * Slow, spin and stop each sort a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class Spinner {

    fun slow() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
