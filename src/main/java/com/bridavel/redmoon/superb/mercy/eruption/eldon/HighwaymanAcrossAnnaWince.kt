/*
 * process sorts a fresh byte array of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class HighwaymanAcrossAnnaWince {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
