/*
 * Both methods encode the class name to bytes, sort the new array and discard it.
 */
package com.bridavel.redmoon.util

class BarringtonMediumDutch {

    fun deaconessEcuador() {
        javaClass.name.toByteArray().sort()
    }

    fun deaconessEcuadorTkzycymeVQqjlKZ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
