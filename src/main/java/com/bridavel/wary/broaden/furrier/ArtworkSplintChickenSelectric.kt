/*
 * Four methods each sort a fresh byte array of the class name; none returns a value or depends on
 * another.
 */
package com.bridavel.wary.broaden.furrier

class ArtworkSplintChickenSelectric {

    /**
     * toByteArray uses UTF-8, so each ASCII character of the name becomes one byte.
     */
    fun beadHighroad() {
        javaClass.name.toByteArray().sort()
    }

    fun deltaIvory() {
        javaClass.name.toByteArray().sort()
    }

    fun depressiveLesion() {
        javaClass.name.toByteArray().sort()
    }

    fun wakerobin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
