/*
 * hold, prepare, release and store share one body; store saves nothing, because the sorted array
 * is dropped.
 */
package com.bridavel.redmoon.securesuspend

class SuspendPadding {

    fun hold() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    fun store() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
