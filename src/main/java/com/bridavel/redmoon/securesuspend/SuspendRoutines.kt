/*
 * flush, prime and settle each sort the class name bytes and return Unit.
 */
package com.bridavel.redmoon.securesuspend

class SuspendRoutines {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
