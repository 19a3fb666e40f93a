/*
 * Four methods run the same body, which sorts a fresh byte array built from the qualified class
 * name. None depends on another having run.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class MaroonCollinsIdlyRoulette {

    fun curb() {
        javaClass.name.toByteArray().sort()
    }

    fun glassineAthletic() {
        javaClass.name.toByteArray().sort()
    }

    fun paleoanthropologyElongate() {
        javaClass.name.toByteArray().sort()
    }

    fun rodriguezPoignant() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
