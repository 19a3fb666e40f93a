/*
 * Both methods sort a fresh UTF-8 byte array of the class name and discard it, with no shared
 * state.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class UclaTiresomeFolicMajesty {

    fun dessertDoggingPvlreByn() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
