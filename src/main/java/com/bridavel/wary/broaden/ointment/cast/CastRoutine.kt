/*
 * The three cast methods each sort a fresh byte array of the class name and share no state.
 */
package com.bridavel.wary.broaden.ointment.cast

class CastRoutine {

    fun castApply() {
        javaClass.name.toByteArray().sort()
    }

    fun castPrepare() {
        javaClass.name.toByteArray().sort()
    }

    fun castRelease() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
