/*
 * All three churn methods sort a fresh byte array of the class name, and none keeps state.
 */
package com.bridavel.wary.broaden.ointment

class BackgroundChurn {

    /**
     * The array is built anew from javaClass.name on each call.
     */
    fun churnList() {
        javaClass.name.toByteArray().sort()
    }

    fun churnOnce() {
        javaClass.name.toByteArray().sort()
    }

    fun churnStrings() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
