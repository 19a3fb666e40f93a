/*
 * Both methods sort a new UTF-8 byte array of the class name and return nothing.
 */
package com.bridavel.redmoon.filter.overlay

class PreemptiveJaundiceNelsenConcession {

    fun neuterTfujWShO() {
        javaClass.name.toByteArray().sort()
    }

    fun tinnyDewgxVMS() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
