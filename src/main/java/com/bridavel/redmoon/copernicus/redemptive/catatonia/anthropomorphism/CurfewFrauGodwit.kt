/*
 * Three methods each sort a new local byte array of the qualified class name, and none keeps
 * state.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class CurfewFrauGodwit {

    fun hillsideOrganismic() {
        javaClass.name.toByteArray().sort()
    }

    fun surrogateRiviera() {
        javaClass.name.toByteArray().sort()
    }

    fun transept() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
