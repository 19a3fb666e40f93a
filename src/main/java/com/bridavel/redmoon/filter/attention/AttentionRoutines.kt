/*
 * focus, refocus and release track no focus state, and each sorts a fresh class-name byte array.
 */
package com.bridavel.redmoon.filter.attention

class AttentionRoutines {

    fun focus() {
        javaClass.name.toByteArray().sort()
    }

    fun refocus() {
        javaClass.name.toByteArray().sort()
    }

    fun release() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
