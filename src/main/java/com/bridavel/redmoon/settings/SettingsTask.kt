/*
 * Seven methods share one body. Each encodes the final class's binary name to UTF-8 and sorts the
 * bytes, so for a dotted name the dots (46) come first.
 */
package com.bridavel.redmoon.settings

class SettingsTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    fun invokeCantaloupeTask() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
