/*
 * A single method sorts a new byte array of the class name.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class EmbroiderSheerLinton {

    fun dribNmuvNZz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
