/*
 * alphanumeric sorts a fresh byte copy of the class name, so the dots come before the letters.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class ComplicityBoyarTrapezoidalDewey {

    fun alphanumeric() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
