/*
 * advance, begin, finish and step all sort a local byte copy of the class name, so no
 * begin-before-step order is enforced.
 */
package com.bridavel.extra.core

class Sequencer {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
