/*
 * advance, cycle, settle and step share no state, so any call order works, since each sorts a new
 * class-name byte array.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

class EarsplittingStubs {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun cycle() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
