/*
 * idle sorts a fresh byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class CharcoalRoutine {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
