/*
 * process and update each sort a fresh byte array of the class name, keeping no state.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class DysprosiumRazeSwamiRangeland {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
