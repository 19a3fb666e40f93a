/*
 * update sorts the UTF-8 bytes of the class name only.
 */
package com.bridavel.redmoon.preference

class QuitoReprieveTopology {

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
