/*
 * pulse encodes the class name as a new UTF-8 byte array and sorts it in place, storing nothing.
 */
package com.bridavel.redmoon.widget

class NoiseWidget {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
