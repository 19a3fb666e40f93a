/*
 * Scramble and shuffle both sort a new byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class CatatoniaNoise {

    fun scramble() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
