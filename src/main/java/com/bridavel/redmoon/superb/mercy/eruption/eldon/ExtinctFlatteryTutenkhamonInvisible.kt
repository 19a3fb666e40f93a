/*
 * Both methods sort a fresh UTF-8 byte array of the class name and discard it, sharing nothing.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class ExtinctFlatteryTutenkhamonInvisible {

    fun francaThank() {
        javaClass.name.toByteArray().sort()
    }

    fun transplantationFeisty() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
