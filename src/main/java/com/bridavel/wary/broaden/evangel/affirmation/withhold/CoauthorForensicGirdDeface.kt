/*
 * Each method builds a new byte array from the class's full name and sorts it in ascending signed
 * byte order. Nothing is returned or stored.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class CoauthorForensicGirdDeface {

    fun circuitryRageRjeqechAiFm() {
        javaClass.name.toByteArray().sort()
    }

    fun deflectLeagueKtrywJHwtPAR() {
        javaClass.name.toByteArray().sort()
    }

    fun detroitUmttcwETi() {
        javaClass.name.toByteArray().sort()
    }

    fun hattieSttfaovvHZBwEVr() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
