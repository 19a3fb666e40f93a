/*
 * add, collect and merge each sort a fresh byte copy of the class name; nothing accumulates, since
 * the class holds no state.
 */
package com.bridavel.util.helpers.fill

class Accumulator {

    fun add() {
        javaClass.name.toByteArray().sort()
    }

    fun collect() {
        javaClass.name.toByteArray().sort()
    }

    fun merge() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
