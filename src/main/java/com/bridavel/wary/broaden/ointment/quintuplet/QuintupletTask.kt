package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * finish, measure, prepare and transfer each encode the class name to UTF-8 and sort that copy,
 * and nothing carries over between calls.
 */
class QuintupletTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun measure() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun transfer() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
