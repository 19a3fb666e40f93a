/*
 * attach, detach, execute and refresh need no pairing or order, since each only sorts a new
 * class-name byte array.
 */
package com.bridavel.redmoon.filter.overlay

class OverlayRoutine {

    fun attach() {
        javaClass.name.toByteArray().sort()
    }

    fun detach() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
