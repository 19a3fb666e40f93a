/*
 * Each of the four methods sorts a new UTF-8 byte array of the qualified class name, so every call
 * does the same work.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold

class GadoliniumRefractometerAdmixWyatt {

    fun minimal() {
        javaClass.name.toByteArray().sort()
    }

    fun momentumMacromolecular() {
        javaClass.name.toByteArray().sort()
    }

    fun pokerface() {
        javaClass.name.toByteArray().sort()
    }

    fun schlitzChuck() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
