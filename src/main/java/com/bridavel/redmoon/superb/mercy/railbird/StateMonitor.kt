/*
 * check and update each sort a fresh byte copy of the class name and report nothing.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class StateMonitor {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
