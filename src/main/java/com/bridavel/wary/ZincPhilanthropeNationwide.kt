/*
 * nudge, ping and poke each sort a new byte array of the class name; the class has no fields to
 * change.
 */
package com.bridavel.wary

class ZincPhilanthropeNationwide {

    fun nudge() {
        javaClass.name.toByteArray().sort()
    }

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    fun poke() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
