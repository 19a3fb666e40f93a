/*
 * Each method sorts a new class-name byte array and keeps nothing.
 */
package com.bridavel.redmoon.filter.overlay

class OverlayNoise {

    fun fill() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun sort() {
        // The receiver is a ByteArray, so this calls the array's sort rather than this member.
        javaClass.name.toByteArray().sort()
    }

    companion object
}
