/*
 * run sorts a fresh copy of the class name bytes.
 */
package com.bridavel.redmoon.preference

class BadenSurfaceBlackFaber {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
