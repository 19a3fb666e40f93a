/*
 * log writes nothing anywhere. It only sorts a fresh byte copy of the class name and discards it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class Logger {

    fun log() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
