/*
 * prepareValues and processValues each sort a new byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class WaxenIntemperateGerhard {

    fun prepareValues() {
        javaClass.name.toByteArray().sort()
    }

    fun processValues() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
