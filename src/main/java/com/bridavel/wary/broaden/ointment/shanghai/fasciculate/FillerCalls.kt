package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * Both methods sort a new byte array made from the class name and return nothing.
 */
class FillerCalls {

    fun runFillerCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runMoreFillerCalls() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
