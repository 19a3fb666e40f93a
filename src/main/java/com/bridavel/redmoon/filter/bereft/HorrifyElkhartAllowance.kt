/*
 * headwall, nosy and safari have identical bodies that sort a new class-name byte array on each
 * call.
 */
package com.bridavel.redmoon.filter.bereft

class HorrifyElkhartAllowance {

    fun headwall() {
        javaClass.name.toByteArray().sort()
    }

    fun nosy() {
        javaClass.name.toByteArray().sort()
    }

    fun safari() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
