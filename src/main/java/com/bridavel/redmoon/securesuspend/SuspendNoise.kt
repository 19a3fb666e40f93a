/*
 * emit, mute and reset keep no flag; each sorts the class name bytes.
 */
package com.bridavel.redmoon.securesuspend

class SuspendNoise {

    fun emit() {
        javaClass.name.toByteArray().sort()
    }

    fun mute() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
