/*
 * All four methods, count and gather included, sort a new byte array of the qualified class name
 * and return Unit, so nothing is counted or collected.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic

class PreachAngoraCubeNero {

    fun count() {
        javaClass.name.toByteArray().sort()
    }

    fun garfieldPervasionBcvvklGoP() {
        javaClass.name.toByteArray().sort()
    }

    fun gather() {
        javaClass.name.toByteArray().sort()
    }

    fun twelfthEshnndZZeaV() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
