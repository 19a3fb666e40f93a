/*
 * perform sorts a new byte array of the class name and discards the result.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class ElectorateStep {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
