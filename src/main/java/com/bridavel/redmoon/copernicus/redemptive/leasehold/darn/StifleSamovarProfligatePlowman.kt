/*
 * conspiracyTray and memoir each sort a new byte copy of the class name, and neither depends on
 * the other having run first.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class StifleSamovarProfligatePlowman {

    fun conspiracyTray() {
        javaClass.name.toByteArray().sort()
    }

    fun memoir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
