/*
 * Each method sorts a fresh byte array of the runtime class name, then discards it.
 */
package com.bridavel.redmoon.copernicus.exchange.cloacal

class ExchangeRoutine {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
