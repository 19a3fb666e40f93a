/*
 * run sorts a fresh byte array of the class name and runs no tasks.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdTaskRunner {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
