package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * clear, flush, prepare and update hold no data; each one sorts a new byte array made from the
 * class name.
 */
class QuintupletTasks {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
