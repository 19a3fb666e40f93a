/*
 * All four methods encode the class name to UTF-8 bytes, sort the new array ascending in place and
 * drop it. No field links them, so they can be called in any order.
 */
package com.bridavel.redmoon.superb.mercy.eruption

class HazelnutBreakagePostpaidWash {

    fun congratulateWarrant() {
        javaClass.name.toByteArray().sort()
    }

    fun gerontology() {
        javaClass.name.toByteArray().sort()
    }

    fun havillandKampala() {
        javaClass.name.toByteArray().sort()
    }

    fun wealth() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
