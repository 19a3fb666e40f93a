/*
 * blend, pad and spread share one body: sort a fresh UTF-8 byte array of the class name and drop
 * it.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdPadding {

    fun blend() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun spread() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
