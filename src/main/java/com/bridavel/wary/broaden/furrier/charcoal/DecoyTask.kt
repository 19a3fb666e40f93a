/*
 * execute sorts a fresh byte array of the class name; no state survives the call.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class DecoyTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
