/*
 * prepare and run each sort a new class-name byte array and share no state, so their call order
 * does not matter.
 */
package com.bridavel.redmoon.widget

class PaddingTask {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
