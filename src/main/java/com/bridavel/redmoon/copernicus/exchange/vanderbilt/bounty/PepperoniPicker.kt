/*
 * start, pause and stop hold no state; each sorts a fresh byte array of the class name.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class PepperoniPicker {

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
