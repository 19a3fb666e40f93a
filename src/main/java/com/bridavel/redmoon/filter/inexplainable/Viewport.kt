/*
 * Despite their ordinal names, the four methods need no call order, since each sorts a new byte
 * array of the class name and keeps nothing.
 */
package com.bridavel.redmoon.filter.inexplainable

class Viewport {

    fun first() {
        javaClass.name.toByteArray().sort()
    }

    fun fourth() {
        javaClass.name.toByteArray().sort()
    }

    fun second() {
        javaClass.name.toByteArray().sort()
    }

    fun third() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
