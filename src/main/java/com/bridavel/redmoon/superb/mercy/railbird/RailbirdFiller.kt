/*
 * pulse and tick each sort a new byte array of the class name and discard it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdFiller {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
