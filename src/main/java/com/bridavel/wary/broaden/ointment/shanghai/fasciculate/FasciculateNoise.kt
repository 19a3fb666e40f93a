package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * sway and whirl each sort a fresh byte array of the class name.
 */
class FasciculateNoise {

    fun sway() {
        javaClass.name.toByteArray().sort()
    }

    fun whirl() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
