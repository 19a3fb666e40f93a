/*
 * sortClassNameBytes sorts a new UTF-8 byte copy of the class name and returns nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class DiplomaClimbEarthmenUnderling {

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
