/*
 * sampleCurve only sorts a fresh byte copy of the class name and stores nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class CurveSampler {

    fun sampleCurve() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
