/*
 * dispatch, register and signal each sort a discarded byte copy of the class name.
 */
package com.bridavel.affirmative.typology

class SignalTask {

    fun dispatch() {
        javaClass.name.toByteArray().sort()
    }

    fun register() {
        javaClass.name.toByteArray().sort()
    }

    fun signal() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
