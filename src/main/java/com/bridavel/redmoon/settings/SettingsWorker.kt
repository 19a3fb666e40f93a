/*
 * extend, tick and till are interchangeable sorts of the class name's bytes.
 */
package com.bridavel.redmoon.settings

class SettingsWorker {

    fun extend() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun till() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
