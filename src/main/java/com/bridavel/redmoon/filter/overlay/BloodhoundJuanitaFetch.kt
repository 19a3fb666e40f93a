/*
 * Both methods sort a new UTF-8 byte array of the class name and return nothing.
 */
package com.bridavel.redmoon.filter.overlay

class BloodhoundJuanitaFetch {

    fun fetch() {
        javaClass.name.toByteArray().sort()
    }

    fun indonesiaAmosWnhlnelUgQ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
