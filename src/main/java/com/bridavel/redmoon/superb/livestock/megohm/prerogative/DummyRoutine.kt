/*
 * begin, proceed and settle each sort a discarded byte array of the class name, so they can be
 * called in any order.
 */
package com.bridavel.redmoon.superb.livestock.megohm.prerogative

class DummyRoutine {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun proceed() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
