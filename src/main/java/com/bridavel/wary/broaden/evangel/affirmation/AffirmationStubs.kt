/*
 * advance, settle and step each sort a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class AffirmationStubs {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
