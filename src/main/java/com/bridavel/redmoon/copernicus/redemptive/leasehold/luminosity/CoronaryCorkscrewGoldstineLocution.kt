/*
 * Every one of the four methods encodes the qualified class name as UTF-8 and sorts the resulting
 * array in place.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class CoronaryCorkscrewGoldstineLocution {

    /**
     * The sorted bytes are neither returned nor stored, as in the other three methods, so the
     * calls are independent.
     */
    fun nixonReleasableMjmqzludHdda() {
        javaClass.name.toByteArray().sort()
    }

    fun sorryHoodlumDckkbbxwFDF() {
        javaClass.name.toByteArray().sort()
    }

    fun univariateMedleyUcjcukfREecmgI() {
        javaClass.name.toByteArray().sort()
    }

    fun winningMealHvecooosGXZNaz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
