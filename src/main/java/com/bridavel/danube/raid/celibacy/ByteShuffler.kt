/*
 * All four methods do the same thing, sorting a new byte array of the class name; none reverses,
 * rotates or shuffles anything.
 */
package com.bridavel.danube.raid.celibacy

class ByteShuffler {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun reverseBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun rotateBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffleBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
