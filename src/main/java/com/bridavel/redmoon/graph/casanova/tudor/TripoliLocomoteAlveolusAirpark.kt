/*
 * All four methods encode the class name as UTF-8 bytes, sort that new array in place and drop it,
 * so call order has no effect.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class TripoliLocomoteAlveolusAirpark {

    fun flood() {
        javaClass.name.toByteArray().sort()
    }

    fun link() {
        javaClass.name.toByteArray().sort()
    }

    fun trim() {
        javaClass.name.toByteArray().sort()
    }

    fun warp() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
