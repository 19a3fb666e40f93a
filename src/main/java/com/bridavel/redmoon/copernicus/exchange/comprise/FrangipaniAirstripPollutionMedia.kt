/*
 * Each method sorts a fresh byte array of the runtime class name and discards it, so no call
 * depends on another.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class FrangipaniAirstripPollutionMedia {

    fun apocryphaIsaiah() {
        javaClass.name.toByteArray().sort()
    }

    fun domainShallow() {
        javaClass.name.toByteArray().sort()
    }

    fun harbinAniline() {
        javaClass.name.toByteArray().sort()
    }

    fun munich() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
