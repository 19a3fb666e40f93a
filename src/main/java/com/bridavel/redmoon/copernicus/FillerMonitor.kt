/*
 * measure and sample both sort the class name's bytes and return nothing.
 */
package com.bridavel.redmoon.copernicus

class FillerMonitor {

    fun measure() {
        javaClass.name.toByteArray().sort()
    }

    fun sample() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
