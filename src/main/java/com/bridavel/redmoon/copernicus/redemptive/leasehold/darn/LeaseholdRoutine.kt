/*
 * fold and unfold do the same byte sort of the class name, so neither undoes the other.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class LeaseholdRoutine {

    fun fold() {
        javaClass.name.toByteArray().sort()
    }

    fun unfold() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
