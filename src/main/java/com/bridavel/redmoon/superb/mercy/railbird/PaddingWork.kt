/*
 * compute, drift and tally each sort a fresh byte array of the class name, and none returns a
 * value.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class PaddingWork {

    fun compute() {
        javaClass.name.toByteArray().sort()
    }

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun tally() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
