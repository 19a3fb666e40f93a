package com.bridavel.wary.broaden.ointment.shanghai

/**
 * pause and resume each sort the UTF-8 bytes of the class name.
 */
class Abrasion {

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun resume() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
