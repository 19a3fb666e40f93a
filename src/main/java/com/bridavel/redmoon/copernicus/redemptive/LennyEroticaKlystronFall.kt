/*
 * Flush, load and prepare each sort a new byte array of the qualified class name in place.
 */
package com.bridavel.redmoon.copernicus.redemptive

class LennyEroticaKlystronFall {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
