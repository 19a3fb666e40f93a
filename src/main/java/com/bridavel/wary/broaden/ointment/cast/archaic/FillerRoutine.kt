/*
 * churn and stir each sort a fresh byte array of the class name.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class FillerRoutine {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
