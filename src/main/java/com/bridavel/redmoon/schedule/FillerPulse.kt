/*
 * pulse sorts a freshly encoded copy of the class name.
 */
package com.bridavel.redmoon.schedule

class FillerPulse {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
