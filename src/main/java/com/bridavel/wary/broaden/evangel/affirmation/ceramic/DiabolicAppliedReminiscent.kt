/*
 * All four methods sort a new byte array of the class name, so the order of calls makes no
 * difference.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class DiabolicAppliedReminiscent {

    fun amplyEmphatic() {
        javaClass.name.toByteArray().sort()
    }

    fun celebrity() {
        javaClass.name.toByteArray().sort()
    }

    fun demography() {
        javaClass.name.toByteArray().sort()
    }

    fun propping() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
