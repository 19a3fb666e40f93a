/*
 * pulse and tick sort the class name's bytes the same way and use no randomness.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class TollhouseNoise {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
