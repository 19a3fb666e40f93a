/*
 * Both methods sort a fresh UTF-8 byte array of the qualified class name and return nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class TeletypeWriter {

    fun read() {
        javaClass.name.toByteArray().sort()
    }

    fun write() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
