/*
 * Both methods sort a new byte array of the class name and store nothing.
 */
package com.bridavel.wary.broaden.evangel.torn

class AgglomerateEspouseCalligraphyMelody {

    fun bitumenUlcer() {
        javaClass.name.toByteArray().sort()
    }

    fun stockholmYellowknife() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
