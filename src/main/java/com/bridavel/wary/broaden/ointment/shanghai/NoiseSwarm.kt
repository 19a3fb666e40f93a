package com.bridavel.wary.broaden.ointment.shanghai

/**
 * drift, gather, scatter and stir are identical; each turns the class name into bytes and sorts
 * them in place.
 */
class NoiseSwarm {

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun gather() {
        javaClass.name.toByteArray().sort()
    }

    fun scatter() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
