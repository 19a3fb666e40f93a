/*
 * dolly and santa both sort the class name bytes, keeping nothing.
 */
package com.bridavel.redmoon.preference

class CopperfieldRightwardThoughtMetabole {

    fun dolly() {
        javaClass.name.toByteArray().sort()
    }

    fun santa() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
