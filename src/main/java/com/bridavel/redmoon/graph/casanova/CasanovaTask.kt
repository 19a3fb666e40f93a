/*
 * check, load, reset and update keep no state; each encodes the class name as bytes and sorts that
 * temporary array.
 */
package com.bridavel.redmoon.graph.casanova

class CasanovaTask {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
