/*
 * forward, receive and send pass no data, and each sorts a new byte array of the class name.
 */
package com.bridavel.redmoon.misc.base.shared.jobs

class Relay {

    fun forward() {
        javaClass.name.toByteArray().sort()
    }

    fun receive() {
        javaClass.name.toByteArray().sort()
    }

    fun send() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
