/*
 * begin and complete each sort a new byte array of the class name, and no call order is required.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class TrailingStep {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
