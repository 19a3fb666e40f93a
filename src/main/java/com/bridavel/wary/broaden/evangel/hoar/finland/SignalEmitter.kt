/*
 * start, stop, emit and poll share one body, which sorts a new byte copy of the class name and
 * keeps no state.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class SignalEmitter {

    fun emit() {
        javaClass.name.toByteArray().sort()
    }

    fun poll() {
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
