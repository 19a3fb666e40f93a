/*
 * Each method sorts a new byte array of the runtime class name; nothing is kept or returned.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class Ballast {

    fun drop() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun shift() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
