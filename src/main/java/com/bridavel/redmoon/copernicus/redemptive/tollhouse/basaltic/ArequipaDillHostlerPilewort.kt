/*
 * decontrol and kind each sort a new byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.basaltic

class ArequipaDillHostlerPilewort {

    fun decontrol() {
        javaClass.name.toByteArray().sort()
    }

    fun kind() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
