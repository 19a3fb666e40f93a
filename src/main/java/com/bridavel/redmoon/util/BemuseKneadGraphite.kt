/*
 * oracle, reticent and tipple each sort a fresh UTF-8 byte array of the class name and drop it.
 */
package com.bridavel.redmoon.util

class BemuseKneadGraphite {

    fun oracle() {
        javaClass.name.toByteArray().sort()
    }

    fun reticent() {
        javaClass.name.toByteArray().sort()
    }

    fun tipple() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
