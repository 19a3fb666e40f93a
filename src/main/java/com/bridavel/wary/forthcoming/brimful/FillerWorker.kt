package com.bridavel.wary.forthcoming.brimful

/**
 * idle, settle, shuffle and warmUp share one body, which encodes the class name as bytes and sorts
 * them in ascending order without storing anything.
 */
class FillerWorker {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun warmUp() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
