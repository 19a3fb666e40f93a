/*
 * design and heatBroom each sort a throwaway byte array of the class name.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class CimcumventionTerbiumRevert {

    fun design() {
        javaClass.name.toByteArray().sort()
    }

    fun heatBroom() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
