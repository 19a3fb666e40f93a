/*
 * Both methods sort a fresh UTF-8 byte copy of this class name and keep no state.
 */
package com.bridavel.wary.broaden.ointment.futile

class FutileRoutine {

    fun measure() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
