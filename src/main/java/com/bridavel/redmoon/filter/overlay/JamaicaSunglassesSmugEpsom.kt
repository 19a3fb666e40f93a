/*
 * Both methods sort a new byte array of the class name and keep nothing.
 */
package com.bridavel.redmoon.filter.overlay

class JamaicaSunglassesSmugEpsom {

    fun larkspur() {
        javaClass.name.toByteArray().sort()
    }

    fun slabCocoon() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
