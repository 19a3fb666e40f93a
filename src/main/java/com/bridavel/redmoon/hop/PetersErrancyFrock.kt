/*
 * Both methods sort a new UTF-8 byte array of the class name.
 */
package com.bridavel.redmoon.hop

class PetersErrancyFrock {

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
