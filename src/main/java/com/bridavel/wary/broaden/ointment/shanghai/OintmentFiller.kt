package com.bridavel.wary.broaden.ointment.shanghai

/**
 * begin, lead, settle and finish share no state; each sorts a fresh byte copy of the class name.
 */
class OintmentFiller {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun lead() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
