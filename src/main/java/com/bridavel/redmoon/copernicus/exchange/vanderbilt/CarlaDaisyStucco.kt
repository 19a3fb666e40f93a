/*
 * All four methods sort a new byte array of the runtime class name and drop it, so call order does
 * not matter.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class CarlaDaisyStucco {

    fun runFillerCheck() {
        javaClass.name.toByteArray().sort()
    }

    fun runFillerLoop() {
        javaClass.name.toByteArray().sort()
    }

    fun runFillerMerge() {
        javaClass.name.toByteArray().sort()
    }

    fun runNoOpSteps() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
