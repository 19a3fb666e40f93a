/*
 * The single method sorts a new byte array built from the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class CernSinningPopulateUpturn {

    fun ibidAnticonvulsantUajoTCnfB() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
