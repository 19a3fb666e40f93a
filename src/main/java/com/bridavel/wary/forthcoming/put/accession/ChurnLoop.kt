package com.bridavel.wary.forthcoming.put.accession

/**
 * cycle, idle and pulse are identical, and each sorts a new byte copy of the class name.
 */
class ChurnLoop {

    fun cycle() {
        javaClass.name.toByteArray().sort()
    }

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
