/*
 * shuffle, spin and stir each sort a discarded byte array of the class name, so nothing is
 * shuffled.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class FillerRoutine {

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
