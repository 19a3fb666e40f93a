/*
 * All three methods sort a new byte array of the class name and share no state.
 */
package com.bridavel.redmoon.graph.casanova.earsplitting

class SharkSeptateForceful {

    fun bindweed() {
        javaClass.name.toByteArray().sort()
    }

    fun gunfire() {
        javaClass.name.toByteArray().sort()
    }

    fun ultracentrifugeVaudeville() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
