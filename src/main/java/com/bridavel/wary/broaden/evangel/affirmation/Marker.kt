/*
 * mark sorts a new byte array of the class name, returning nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class Marker {

    fun mark() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
