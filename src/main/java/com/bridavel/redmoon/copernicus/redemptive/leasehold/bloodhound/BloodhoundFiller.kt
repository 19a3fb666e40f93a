/*
 * All four methods sort a new UTF-8 byte copy of this class's qualified name, keep nothing, and
 * may run in any order.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.bloodhound

class BloodhoundFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
