/*
 * Both methods sort a new copy of the class name's bytes and keep nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class AlcoholismTuffWhether {

    fun focus() {
        javaClass.name.toByteArray().sort()
    }

    fun optometristAmplitude() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
