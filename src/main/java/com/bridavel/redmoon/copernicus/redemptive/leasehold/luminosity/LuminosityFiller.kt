/*
 * churn and stir run the same sort on a new byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class LuminosityFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
