/*
 * idle and spin each sort a fresh byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class FillerRoutine {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
