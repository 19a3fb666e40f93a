/*
 * flip, mix and toggle keep no flag, and each sorts a fresh byte array of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class TollhouseFiller {

    fun flip() {
        javaClass.name.toByteArray().sort()
    }

    fun mix() {
        javaClass.name.toByteArray().sort()
    }

    fun toggle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
