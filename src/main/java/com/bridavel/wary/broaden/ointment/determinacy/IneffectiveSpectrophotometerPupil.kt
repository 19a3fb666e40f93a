/*
 * diatomaceous and ogle each sort a fresh byte array of the class name.
 */
package com.bridavel.wary.broaden.ointment.determinacy

class IneffectiveSpectrophotometerPupil {

    fun diatomaceous() {
        javaClass.name.toByteArray().sort()
    }

    fun ogle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
