/*
 * Each of the four methods sorts a fresh byte array of the class name and returns nothing, so call
 * order is irrelevant.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class DefrayPepperoniPickSinh {

    fun dandelion() {
        javaClass.name.toByteArray().sort()
    }

    fun dayton() {
        javaClass.name.toByteArray().sort()
    }

    fun gunfightWilderness() {
        javaClass.name.toByteArray().sort()
    }

    fun signGunning() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
