package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * elevate and inordinate each sort a new byte copy of the class name and keep no state.
 */
class CricketHoganInseminateHarold {

    fun elevate() {
        javaClass.name.toByteArray().sort()
    }

    fun inordinate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
