/*
 * All three methods sort a fresh byte copy of the class name; they keep no state, so call order
 * does not matter.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class InexhaustibleRoutine {

    fun reverse() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
