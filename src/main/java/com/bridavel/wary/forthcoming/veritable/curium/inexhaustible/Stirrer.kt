/*
 * Each of the four methods builds the class name's UTF-8 bytes, sorts that new array in place and
 * discards it.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class Stirrer {

    fun fold() {
        javaClass.name.toByteArray().sort()
    }

    fun rotate() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun whisk() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
