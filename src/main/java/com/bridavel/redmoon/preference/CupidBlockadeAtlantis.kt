/*
 * Four methods each allocate a byte array from the class name and sort it ascending; calls are
 * independent.
 */
package com.bridavel.redmoon.preference

class CupidBlockadeAtlantis {

    fun guaranteeing() {
        javaClass.name.toByteArray().sort()
    }

    fun pouch() {
        javaClass.name.toByteArray().sort()
    }

    fun rubberyNeoconservative() {
        javaClass.name.toByteArray().sort()
    }

    fun skylightWhop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
