/*
 * drift, pulse and tick each sort a new class-name byte array and keep nothing.
 */
package com.bridavel.redmoon.graph.casanova

class CasanovaFiller {

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
