/*
 * execute sorts a new byte array of the class name and discards it.
 */
package com.bridavel.redmoon.util

class SphereKnobbyMccannStare {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
