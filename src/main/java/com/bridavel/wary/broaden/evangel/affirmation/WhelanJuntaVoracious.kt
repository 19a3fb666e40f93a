/*
 * flush, sync and warmUp do the same work: sort the class name's bytes in a new array, then
 * return.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class WhelanJuntaVoracious {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    fun warmUp() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
