/*
 * prime, settle and touch each sort the class name's bytes independently.
 */
package com.bridavel.redmoon.settings

class SettingsBusyWork {

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun touch() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
