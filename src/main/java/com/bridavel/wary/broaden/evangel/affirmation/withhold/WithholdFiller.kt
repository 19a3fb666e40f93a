/*
 * churn and stir each sort a throwaway byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class WithholdFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
