/*
 * The three methods are identical; each sorts a fresh byte array of the class name, so none
 * depends on another.
 */
package com.bridavel.wary.broaden.evangel.affirmation.sockeye

class RibbingImmutableComprehensionIndivisible {

    fun berthAtwrJAO() {
        javaClass.name.toByteArray().sort()
    }

    fun dustyPineIuulPqU() {
        javaClass.name.toByteArray().sort()
    }

    fun glimpseBcxdsPsNy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
