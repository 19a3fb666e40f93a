/*
 * begin, commit, end and flush each sort a new byte array of the class name; with no shared state,
 * they can be called in any order.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class TemperanceHelper {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
