/*
 * Each of the four methods sorts a new byte array of the class name; calls share no state.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class ExchangeRoutine {

    fun cycle() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun rotate() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
