/*
 * Both methods build a byte array from this class's name and sort it.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class AnentAnhydrousKapokHitting {

    fun capricorn() {
        javaClass.name.toByteArray().sort()
    }

    fun elvesDemonic() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
