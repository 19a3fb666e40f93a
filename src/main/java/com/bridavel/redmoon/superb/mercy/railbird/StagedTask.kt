/*
 * prepare, execute and reset each sort a fresh byte array of the class name and keep no state.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class StagedTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
