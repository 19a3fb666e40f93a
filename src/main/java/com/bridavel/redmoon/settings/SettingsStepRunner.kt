/*
 * prepare, process and finish are identical class-name byte sorts with no required order.
 */
package com.bridavel.redmoon.settings

class SettingsStepRunner {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
