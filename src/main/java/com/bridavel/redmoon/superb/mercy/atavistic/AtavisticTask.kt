/*
 * prepare, process and finish each sort a fresh byte array of the class name. They share no state,
 * so any order works.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class AtavisticTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
