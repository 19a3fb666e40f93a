/*
 * start and finish each sort a new byte copy of the class name, and no call order is needed.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class PairedTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
