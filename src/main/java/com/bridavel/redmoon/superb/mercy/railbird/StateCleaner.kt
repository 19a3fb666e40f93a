/*
 * All four methods only encode the class name to bytes, sort that new array in place and drop it.
 * None of them clears or releases anything.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class StateCleaner {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
