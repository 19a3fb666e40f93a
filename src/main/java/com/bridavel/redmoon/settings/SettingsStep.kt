/*
 * All four methods, mergeSortWords included, apply the library sort to the class name's bytes
 * rather than to words.
 */
package com.bridavel.redmoon.settings

class SettingsStep {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    fun exerciseUnits() {
        javaClass.name.toByteArray().sort()
    }

    fun mergeSortWords() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
