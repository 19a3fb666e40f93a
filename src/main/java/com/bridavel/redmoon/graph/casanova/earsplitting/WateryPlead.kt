/*
 * lock and unlock, load and unload need no pairing, since each method sorts a new class-name byte
 * array and holds no state.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

class WateryPlead {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun lock() {
        javaClass.name.toByteArray().sort()
    }

    fun unload() {
        javaClass.name.toByteArray().sort()
    }

    fun unlock() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
