/*
 * All three methods build the class name's bytes, sort them in place and return nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.cloacal

class ExchangeWorker {

    fun crest() {
        javaClass.name.toByteArray().sort()
    }

    fun pasteurize() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
