/*
 * Ping, pulse and tick each sort a new byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive

class SortProbe {

    fun ping() {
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
