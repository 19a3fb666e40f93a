/*
 * nudge, pad and warm each sort the class name's bytes and keep nothing.
 */
package com.bridavel.redmoon.settings

class SettingsPadding {

    fun nudge() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun warm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
