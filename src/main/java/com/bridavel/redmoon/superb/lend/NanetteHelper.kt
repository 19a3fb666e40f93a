/*
 * open, close and reset hold no resource; each sorts class name bytes.
 */
package com.bridavel.redmoon.superb.lend

class NanetteHelper {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
