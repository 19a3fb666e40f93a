/*
 * hover, nudge, rattle and wrap each sort a fresh byte array of the class name. No field exists to
 * carry state between them.
 */
package com.bridavel.redmoon.copernicus.daffy

class DaffyPadding {

    fun hover() {
        javaClass.name.toByteArray().sort()
    }

    fun nudge() {
        javaClass.name.toByteArray().sort()
    }

    fun rattle() {
        javaClass.name.toByteArray().sort()
    }

    fun wrap() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
