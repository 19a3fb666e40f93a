/*
 * nudge, poke and shake each sort a new byte array of the class name in place.
 */
package com.bridavel.wary.broaden.evangel.hoar

class HendrickMontanaTuck {

    fun nudge() {
        javaClass.name.toByteArray().sort()
    }

    fun poke() {
        javaClass.name.toByteArray().sort()
    }

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
