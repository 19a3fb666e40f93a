/*
 * tick sorts a new byte copy of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdProbe {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
