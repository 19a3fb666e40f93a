package com.bridavel.wary.forthcoming.brimful

/**
 * begin, end and flush keep no state; each sorts a new UTF-8 byte array of the class name.
 */
class EmolumentJackTater {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
