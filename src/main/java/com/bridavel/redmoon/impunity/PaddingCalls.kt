/*
 * All four methods encode the class name as UTF-8 and sort the resulting byte array in place, and
 * the class holds no fields, so calls can come in any order.
 */
package com.bridavel.redmoon.impunity

class PaddingCalls {

    fun runExtraPaddingCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runMorePaddingCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runPaddingCalls() {
        javaClass.name.toByteArray().sort()
    }

    fun runTrailingPaddingCalls() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
