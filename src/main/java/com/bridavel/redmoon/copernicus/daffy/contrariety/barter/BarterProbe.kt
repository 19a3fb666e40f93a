/*
 * open, flush and close each sort the class name's bytes, and no open or closed state is tracked.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class BarterProbe {

    fun close() {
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
