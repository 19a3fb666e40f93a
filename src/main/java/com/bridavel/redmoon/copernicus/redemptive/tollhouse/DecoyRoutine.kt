/*
 * execute sorts a new byte copy of the class name and returns nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class DecoyRoutine {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
