/*
 * All three methods sort a new UTF-8 byte array of the class name in place.
 */
package com.bridavel.redmoon.hop

class FillerJob {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun mix() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
