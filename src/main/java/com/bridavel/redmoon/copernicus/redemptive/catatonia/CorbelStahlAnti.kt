/*
 * Four methods each sort a new byte array of the qualified class name. They share no state, so
 * they may be called in any order.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class CorbelStahlAnti {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
