/*
 * check, validate and verify return Unit and throw no error of their own; all four methods only
 * sort name bytes.
 */
package com.bridavel.redmoon.settings

class SettingsCheck {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    fun verify() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
