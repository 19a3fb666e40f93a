package com.bridavel.wary.forthcoming.brimful

/**
 * All three methods sort a new byte array built from the class name, so calling them in any order
 * does the same work.
 */
class HydroxylateMcdowellBodybuilding {

    fun darwinTragedy() {
        javaClass.name.toByteArray().sort()
    }

    fun greengrocerLateran() {
        javaClass.name.toByteArray().sort()
    }

    fun ineradicablePrank() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
