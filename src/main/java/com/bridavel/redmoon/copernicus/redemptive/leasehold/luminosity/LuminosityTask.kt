/*
 * perform sorts a freshly made byte copy of the class name and keeps nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class LuminosityTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
