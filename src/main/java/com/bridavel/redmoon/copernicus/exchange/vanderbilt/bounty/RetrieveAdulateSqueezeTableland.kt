/*
 * The three methods are identical: each sorts a new byte array of the runtime class name and
 * discards it.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class RetrieveAdulateSqueezeTableland {

    fun birdGxmqitnZwJ() {
        javaClass.name.toByteArray().sort()
    }

    fun paunchTerraAtpvhacxElNKXzI() {
        javaClass.name.toByteArray().sort()
    }

    fun seychelleAysccENOGD() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
