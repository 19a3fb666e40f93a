/*
 * execute, prepare and reset all sort a new byte array of the class name and keep no state.
 */
package com.bridavel.wary.broaden.evangel

class EvangelRoutine {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
