/*
 * runPass sorts a new byte copy of the class name once per call.
 */
package com.bridavel.redmoon.filter.bereft.laminate

class BeforehandVotePotableOval {

    fun runPass() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
