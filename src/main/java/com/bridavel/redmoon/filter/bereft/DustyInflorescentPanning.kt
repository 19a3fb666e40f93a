/*
 * eyeball, incubate and nextGoodbye each sort a new byte array of the class name and keep nothing.
 */
package com.bridavel.redmoon.filter.bereft

class DustyInflorescentPanning {

    fun eyeball() {
        javaClass.name.toByteArray().sort()
    }

    fun incubate() {
        javaClass.name.toByteArray().sort()
    }

    fun nextGoodbye() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
