/*
 * All four methods perform one identical step: encode the class name to UTF-8 bytes, sort the new
 * array ascending and discard it.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class AtavisticFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stall() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
