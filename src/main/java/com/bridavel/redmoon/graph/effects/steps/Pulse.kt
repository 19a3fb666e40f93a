/*
 * beat sorts a new UTF-8 byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.graph.effects.steps

class Pulse {

    fun beat() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
