/*
 * coolDown, idle and warmUp each sort a fresh byte array of the class name, then drop it.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class BountyRoutines {

    fun coolDown() {
        javaClass.name.toByteArray().sort()
    }

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun warmUp() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
