/*
 * cycle, pulse and spin each sort a fresh byte array of the class name and keep no state.
 */
package com.bridavel.wary.broaden.evangel.torn

class BakuHierarchicShag {

    fun cycle() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
