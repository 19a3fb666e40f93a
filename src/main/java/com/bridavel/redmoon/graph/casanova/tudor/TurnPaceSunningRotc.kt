/*
 * advance and settle each sort a fresh UTF-8 byte array of the class name, then discard it.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class TurnPaceSunningRotc {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
