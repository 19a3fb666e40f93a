/*
 * runStep sorts a fresh byte copy of the class name and stores nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class ElectorateRoutines {

    fun runStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
