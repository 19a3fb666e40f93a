/*
 * perform and prepare each sort a new class-name byte array, in any order.
 */
package com.bridavel.redmoon.filter.overlay

class OverlayPass {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
