/*
 * churn and stir both sort a fresh byte copy of the class name that is never used afterwards.
 */
package com.bridavel.wary.broaden.evangel.draft

class DraftFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
