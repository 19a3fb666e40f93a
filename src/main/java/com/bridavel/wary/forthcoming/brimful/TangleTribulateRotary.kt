package com.bridavel.wary.forthcoming.brimful

/**
 * neap and redpollPrelude both sort a fresh byte copy of the class name.
 */
class TangleTribulateRotary {

    fun neap() {
        javaClass.name.toByteArray().sort()
    }

    fun redpollPrelude() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
