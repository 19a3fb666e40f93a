/*
 * churn, spin and stir each sort a throwaway byte copy of the class name, and nothing is stored.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class PeppercornFibrosisCater {

    fun churn() {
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
