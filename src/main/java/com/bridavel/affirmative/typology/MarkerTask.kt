/*
 * All four methods sort a new byte array of the class name and keep no state.
 */
package com.bridavel.affirmative.typology

class MarkerTask {

    fun mark() {
        javaClass.name.toByteArray().sort()
    }

    fun record() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun unmark() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
