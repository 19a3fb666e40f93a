/*
 * makeNoise sorts a fresh byte array of the class name and discards it.
 */
package com.bridavel.redmoon.util

class NoiseUtil {

    fun makeNoise() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
