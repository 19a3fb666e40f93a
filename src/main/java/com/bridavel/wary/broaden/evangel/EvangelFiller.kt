/*
 * churn, spin and stir each sort a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel

class EvangelFiller {

    fun churn() {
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
