/*
 * churn, ponder and spin each sort a new byte array of the class name, in any order.
 */
package com.bridavel.wary.broaden.ointment.cast

class CastFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun ponder() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
