/*
 * open and close sort the class name's bytes alike, and neither tracks an open state.
 */
package com.bridavel.redmoon.copernicus

class CopernicusSession {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
