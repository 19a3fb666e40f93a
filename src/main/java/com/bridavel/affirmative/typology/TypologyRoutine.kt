/*
 * The four methods share no state; each sorts a fresh byte array of the class name and returns
 * nothing.
 */
package com.bridavel.affirmative.typology

class TypologyRoutine {

    fun align() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
