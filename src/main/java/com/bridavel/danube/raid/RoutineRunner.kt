/*
 * advance and settle sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.raid

class RoutineRunner {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
