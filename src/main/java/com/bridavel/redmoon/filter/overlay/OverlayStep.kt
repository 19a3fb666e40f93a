/*
 * perform sorts a new byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.filter.overlay

class OverlayStep {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
