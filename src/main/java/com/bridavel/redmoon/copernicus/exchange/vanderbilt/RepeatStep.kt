/*
 * step sorts a fresh byte array of the class name and drops it.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class RepeatStep {

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
