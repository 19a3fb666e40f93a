/*
 * prepare, update, reset and finish share one body that sorts a fresh byte array of the class
 * name, and they keep no state.
 */
package com.bridavel.redmoon.superb.mercy.eruption

class LatitudeBarbecuePantheism {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
