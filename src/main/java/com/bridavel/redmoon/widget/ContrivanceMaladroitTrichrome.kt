/*
 * Each of the three methods encodes the class name to bytes, sorts the new array in place and
 * discards it.
 */
package com.bridavel.redmoon.widget

class ContrivanceMaladroitTrichrome {

    fun aaronJudy() {
        javaClass.name.toByteArray().sort()
    }

    fun aphelionHoudaille() {
        javaClass.name.toByteArray().sort()
    }

    fun middletown() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
