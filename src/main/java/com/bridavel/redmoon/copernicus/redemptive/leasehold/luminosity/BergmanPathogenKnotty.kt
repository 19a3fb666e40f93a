/*
 * All four methods sort a new byte array made from this class's name; announce and talk produce no
 * output, and fade changes nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class BergmanPathogenKnotty {

    fun announce() {
        javaClass.name.toByteArray().sort()
    }

    fun fade() {
        javaClass.name.toByteArray().sort()
    }

    fun plot() {
        javaClass.name.toByteArray().sort()
    }

    fun talk() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
