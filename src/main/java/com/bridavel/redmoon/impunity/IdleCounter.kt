/*
 * count, reset and sample each sort a new byte array of the class name, and no state is kept
 * between calls.
 */
package com.bridavel.redmoon.impunity

class IdleCounter {

    fun count() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun sample() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
