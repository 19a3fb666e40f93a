/*
 * close, lock and open each sort a new byte array of the class name and keep no state.
 */
package com.bridavel.wary.broaden

class HiddenAbscessRimyMouthpiece {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun lock() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
