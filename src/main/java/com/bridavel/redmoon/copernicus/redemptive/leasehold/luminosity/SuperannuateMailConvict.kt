/*
 * refreshState, resetState and updateState hold no state, and each only sorts a new byte copy of
 * the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class SuperannuateMailConvict {

    fun refreshState() {
        javaClass.name.toByteArray().sort()
    }

    fun resetState() {
        javaClass.name.toByteArray().sort()
    }

    fun updateState() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
