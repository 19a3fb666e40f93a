/*
 * colt, confirmationForthright and uproarious each sort a fresh byte copy of the class name and
 * return nothing.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class LobeScarecrowMonetaristPayday {

    fun colt() {
        javaClass.name.toByteArray().sort()
    }

    fun confirmationForthright() {
        javaClass.name.toByteArray().sort()
    }

    fun uproarious() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
