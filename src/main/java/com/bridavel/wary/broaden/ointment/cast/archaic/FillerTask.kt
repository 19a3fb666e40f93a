/*
 * spin sorts a fresh byte array of the class name and leaves no state.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class FillerTask {

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
