/*
 * advance and idle each sort a new byte array of the class name, independently.
 */
package com.bridavel.wary.broaden.furrier.charcoal

class FillerTask {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
