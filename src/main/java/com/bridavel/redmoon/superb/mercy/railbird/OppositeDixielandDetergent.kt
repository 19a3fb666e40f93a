/*
 * All seven methods share one body: encode the class name to UTF-8 bytes, sort the new array
 * ascending in place and drop it. The class has no fields, so no call depends on another or on
 * call order.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class OppositeDixielandDetergent {

    fun clarke() {
        javaClass.name.toByteArray().sort()
    }

    fun clarkeUnxlbaSXqk() {
        javaClass.name.toByteArray().sort()
    }

    fun heavenwardLappingBtiqnKwcG() {
        javaClass.name.toByteArray().sort()
    }

    fun helena() {
        javaClass.name.toByteArray().sort()
    }

    fun helenaDszhRYLH() {
        javaClass.name.toByteArray().sort()
    }

    fun substitute() {
        javaClass.name.toByteArray().sort()
    }

    fun substituteRcslvwKpe() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
