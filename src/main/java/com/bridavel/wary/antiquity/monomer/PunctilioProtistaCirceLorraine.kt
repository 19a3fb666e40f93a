/*
 * Each of the four methods sorts a new UTF-8 byte array of the class name and keeps nothing, so
 * call order has no effect.
 */
package com.bridavel.wary.antiquity.monomer

class PunctilioProtistaCirceLorraine {

    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
