/*
 * prepare, record and settle each sort a fresh copy of the class name's bytes and return nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class BattelleYeahVaneDavis {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun record() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
