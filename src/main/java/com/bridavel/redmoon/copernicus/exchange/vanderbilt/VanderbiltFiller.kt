/*
 * churn, pulse, stir and tick are identical: each sorts a new byte array of the class name and
 * discards it.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class VanderbiltFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
