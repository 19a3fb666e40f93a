/*
 * pulse and settle each sort the class name's bytes afresh and record no measurement.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class LuminosityProbe {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
