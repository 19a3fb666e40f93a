/*
 * refresh sorts a new byte copy of the class name.
 */
package com.bridavel.redmoon.preference

class PreferenceFiller {

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
