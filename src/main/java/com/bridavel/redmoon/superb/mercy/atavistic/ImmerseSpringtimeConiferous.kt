/*
 * advance and prepare each sort a new byte copy of the class name and return nothing.
 */
package com.bridavel.redmoon.superb.mercy.atavistic

class ImmerseSpringtimeConiferous {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
