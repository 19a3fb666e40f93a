/*
 * arrange and mix each sort a new byte copy of the class name.
 */
package com.bridavel.redmoon.util

class ZoundsElementaryWaals {

    fun arrange() {
        javaClass.name.toByteArray().sort()
    }

    fun mix() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
