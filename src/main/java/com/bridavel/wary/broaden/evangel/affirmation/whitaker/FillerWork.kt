/*
 * The four methods have the same body: encode the class name to bytes, sort the new array, return.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class FillerWork {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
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
