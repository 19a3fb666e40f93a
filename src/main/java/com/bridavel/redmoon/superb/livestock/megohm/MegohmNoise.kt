/*
 * idle and wobble each sort a throwaway byte array of the class name and hold no state.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class MegohmNoise {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun wobble() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
