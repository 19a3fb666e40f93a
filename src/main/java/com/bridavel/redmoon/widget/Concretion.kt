/*
 * drain, flush and reset each sort a fresh byte array of the class name and hold no buffer.
 */
package com.bridavel.redmoon.widget

class Concretion {

    fun drain() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
