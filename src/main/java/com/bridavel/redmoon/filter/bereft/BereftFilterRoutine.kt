/*
 * process sorts a fresh byte copy of the class name and filters nothing.
 */
package com.bridavel.redmoon.filter.bereft

class BereftFilterRoutine {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
