/*
 * execute, perform and process each sort a fresh byte array of the class name and discard it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class WecoPomologyClandestine {

    fun execute() {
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
