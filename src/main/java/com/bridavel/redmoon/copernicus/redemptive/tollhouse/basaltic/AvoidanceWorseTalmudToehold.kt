/*
 * enable and disable toggle nothing, and both sort a new class-name byte array.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic

class AvoidanceWorseTalmudToehold {

    fun disable() {
        javaClass.name.toByteArray().sort()
    }

    fun enable() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
