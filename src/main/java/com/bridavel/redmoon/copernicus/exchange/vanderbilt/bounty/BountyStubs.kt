/*
 * All four methods sort a new byte array of the runtime class name and discard it, so they share
 * no state.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class BountyStubs {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun cycle() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
