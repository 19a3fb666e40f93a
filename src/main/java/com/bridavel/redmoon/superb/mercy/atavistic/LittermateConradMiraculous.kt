/*
 * execute, handle, perform and process share one body: encode the class name to bytes, sort the
 * fresh array in place and drop it, leaving nothing behind.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class LittermateConradMiraculous {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
