/*
 * Both methods sort a new byte array of the class name and return nothing.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class LeadingStep {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
