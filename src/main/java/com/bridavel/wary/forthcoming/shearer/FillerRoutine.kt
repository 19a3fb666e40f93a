/*
 * idle, settle, spin and stir each sort a new byte array of the class name and return nothing; the
 * class has no fields.
 */
package com.bridavel.wary.forthcoming.shearer

class FillerRoutine {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
