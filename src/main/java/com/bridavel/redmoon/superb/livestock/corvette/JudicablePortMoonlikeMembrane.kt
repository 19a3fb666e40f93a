/*
 * Both methods sort a fresh byte array of the class name and then drop it, keeping no state.
 */
package com.bridavel.redmoon.superb.livestock.corvette

class JudicablePortMoonlikeMembrane {

    fun runFillerStep() {
        javaClass.name.toByteArray().sort()
    }

    fun slingshotOneillJocektzyEbK() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
