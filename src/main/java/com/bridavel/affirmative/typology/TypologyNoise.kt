/*
 * runFiller, runNoise and runPadding each sort a throwaway byte array of the class name.
 */
package com.bridavel.affirmative.typology

class TypologyNoise {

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
