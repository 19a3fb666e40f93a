/*
 * Three methods each sort a fresh byte array of the class name, and the calls need no order.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class GothicSeminalExplicate {

    fun dozenWrathful() {
        javaClass.name.toByteArray().sort()
    }

    fun hotboxFirelight() {
        javaClass.name.toByteArray().sort()
    }

    fun inviable() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
