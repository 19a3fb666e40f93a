/*
 * pulse, tick and toggle keep no flag or counter, and each sorts a new class-name byte array.
 */
package com.bridavel.redmoon.filter.bereft.laminate

class FillerJob {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun toggle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
