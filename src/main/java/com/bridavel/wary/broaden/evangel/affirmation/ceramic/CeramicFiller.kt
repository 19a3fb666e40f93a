/*
 * The four methods share one body: they sort the bytes of this class's name in a local array and
 * return nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class CeramicFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
