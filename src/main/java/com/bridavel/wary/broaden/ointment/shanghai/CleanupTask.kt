package com.bridavel.wary.broaden.ointment.shanghai

/**
 * All four methods sort the qualified class name's UTF-8 bytes in a local array, and the sorted
 * array is not returned or stored.
 */
class CleanupTask {

    fun collect() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    fun verify() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
