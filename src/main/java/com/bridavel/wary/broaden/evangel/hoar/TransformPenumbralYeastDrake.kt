/*
 * advance, flushBuffer, rewind and skip are identical: each sorts a fresh byte array of the class
 * name, with no field to share.
 */
package com.bridavel.wary.broaden.evangel.hoar

class TransformPenumbralYeastDrake {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun flushBuffer() {
        javaClass.name.toByteArray().sort()
    }

    fun rewind() {
        javaClass.name.toByteArray().sort()
    }

    fun skip() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
