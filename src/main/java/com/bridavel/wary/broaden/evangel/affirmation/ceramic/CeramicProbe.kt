/*
 * touch sorts the bytes of this class's name and keeps nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class CeramicProbe {

    fun touch() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
