/*
 * start and finish do identical sorting work and keep no flag, so either may run first.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class ElectorateTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
