/*
 * check, refresh and update each sort a local byte array of the class name and return Unit.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class MechanistGunfireEchidnaNeoteny {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
