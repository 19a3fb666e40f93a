/*
 * Five methods share one body, so prepare need not precede run or finish; each sorts the class
 * name bytes.
 */
package com.bridavel.redmoon.settings

class SettingsRoutine {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
