/*
 * open, commit, flush and close need no order, since each one only sorts a fresh byte array of the
 * class name.
 */
package com.bridavel.wary.forthcoming.veritable

class FriezePropositionAgathaArsine {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
