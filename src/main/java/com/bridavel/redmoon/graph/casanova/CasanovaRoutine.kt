/*
 * start, prepare, run and finish need no order, since each only sorts a new byte array of the
 * class name.
 */
package com.bridavel.redmoon.graph.casanova

class CasanovaRoutine {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
