/*
 * Both methods sort a fresh copy of the class name's bytes and keep no state.
 */
package com.bridavel.wary.broaden.evangel.torn

class HoldupStrivePowder {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
