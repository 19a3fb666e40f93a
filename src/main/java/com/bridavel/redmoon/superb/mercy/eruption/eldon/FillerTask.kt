/*
 * run sorts a new byte array of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class FillerTask {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
