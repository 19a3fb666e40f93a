package com.bridavel.wary.forthcoming.put

/**
 * flush, flutter, jitter, route and trace are five copies of one body, and each sorts a new UTF-8
 * byte array of the qualified class name.
 */
class ForthcomingFiller {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun flutter() {
        javaClass.name.toByteArray().sort()
    }

    fun jitter() {
        javaClass.name.toByteArray().sort()
    }

    fun route() {
        javaClass.name.toByteArray().sort()
    }

    fun trace() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
