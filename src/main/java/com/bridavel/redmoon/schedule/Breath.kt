/*
 * All three methods, bubbleSortUuidBytes included, sort the class name's bytes with the library
 * sort; none keeps state.
 */
package com.bridavel.redmoon.schedule

class Breath {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun hold() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
