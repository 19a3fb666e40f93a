/*
 * Both methods sort a throwaway byte array of the runtime class name.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class TurpitudeBabelBagging {

    fun schelling() {
        javaClass.name.toByteArray().sort()
    }

    fun source() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
