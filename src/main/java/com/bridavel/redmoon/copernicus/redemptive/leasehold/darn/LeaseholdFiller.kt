/*
 * tick sorts a new byte copy of the class name and holds no counter.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class LeaseholdFiller {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
