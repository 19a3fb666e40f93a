/*
 * spin sorts a new UTF-8 byte array of its class name.
 */
package com.bridavel.redmoon.impunity

class SpinRoutine {

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
