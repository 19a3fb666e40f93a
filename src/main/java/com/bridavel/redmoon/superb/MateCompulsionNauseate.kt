/*
 * churn, shuffle, spin and stir share one body that sorts, rather than shuffles, the class name
 * bytes.
 */
package com.bridavel.redmoon.superb

class MateCompulsionNauseate {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
