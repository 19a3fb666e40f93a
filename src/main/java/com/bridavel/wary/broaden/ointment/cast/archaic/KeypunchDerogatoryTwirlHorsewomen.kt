/*
 * beginTask and completeTask each sort a new byte array of the class name, so they do not need to
 * be called as a pair.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class KeypunchDerogatoryTwirlHorsewomen {

    fun beginTask() {
        javaClass.name.toByteArray().sort()
    }

    fun completeTask() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
