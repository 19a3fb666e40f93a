/*
 * churn, drift, spin and stir each sort a throwaway byte array of the class name; the class holds
 * no state.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class CuriumRoutines {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun drift() {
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
