/*
 * bloom and flap each sort a new UTF-8 byte array of the class name and discard it.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class SleekFunkyLinebacker {

    fun bloom() {
        javaClass.name.toByteArray().sort()
    }

    fun flap() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
