/*
 * runFiller, runNoise and runPadding do the same work: each sorts a new byte copy of the class
 * name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class WithholdNoise {

    fun runFiller() {
        javaClass.name.toByteArray().sort()
    }

    fun runNoise() {
        javaClass.name.toByteArray().sort()
    }

    fun runPadding() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
