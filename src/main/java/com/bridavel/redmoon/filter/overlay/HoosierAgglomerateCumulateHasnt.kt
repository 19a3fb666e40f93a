/*
 * collect, flush and reset share no state, since each only sorts a new class-name byte array.
 */
package com.bridavel.redmoon.filter.overlay

class HoosierAgglomerateCumulateHasnt {

    fun collect() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
