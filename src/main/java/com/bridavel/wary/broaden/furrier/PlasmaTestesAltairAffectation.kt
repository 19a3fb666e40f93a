/*
 * begin and end each sort a fresh byte array of the class name; they do not need to be called as a
 * pair.
 */
package com.bridavel.wary.broaden.furrier

class PlasmaTestesAltairAffectation {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
