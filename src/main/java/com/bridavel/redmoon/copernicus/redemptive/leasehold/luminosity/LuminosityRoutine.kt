/*
 * luminosityPrepare sets up nothing for luminosityApply, and both just sort a new class-name byte
 * array.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class LuminosityRoutine {

    fun luminosityApply() {
        javaClass.name.toByteArray().sort()
    }

    fun luminosityPrepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
