/*
 * ping, tick and touch each sort a fresh byte copy of the class name and return nothing.
 */
package com.bridavel.redmoon.widget

class DareConsciousAmountHodgkin {

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun touch() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
