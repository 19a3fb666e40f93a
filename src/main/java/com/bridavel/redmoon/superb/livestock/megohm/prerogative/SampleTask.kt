/*
 * check, clear, load and update touch no stored data, and each sorts a fresh byte array of the
 * class name and returns Unit.
 */
package com.bridavel.redmoon.superb.livestock.megohm.prerogative

class SampleTask {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
