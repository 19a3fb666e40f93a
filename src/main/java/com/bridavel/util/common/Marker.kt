/*
 * clear, mark and refresh each sort a new byte array of the class name; with no fields, mark
 * leaves nothing for clear to reset.
 */
package com.bridavel.util.common

class Marker {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun mark() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
