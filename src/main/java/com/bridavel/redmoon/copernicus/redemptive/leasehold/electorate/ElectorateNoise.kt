/*
 * drift and jitter sort the same class-name bytes in the same way, and neither uses randomness.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class ElectorateNoise {

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun jitter() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
