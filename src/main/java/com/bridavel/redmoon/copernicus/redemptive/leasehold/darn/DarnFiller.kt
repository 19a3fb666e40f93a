/*
 * churn sorts a new byte array of the class name and keeps no result.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class DarnFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
