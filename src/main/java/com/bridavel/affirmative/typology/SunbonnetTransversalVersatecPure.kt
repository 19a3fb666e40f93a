/*
 * All four methods sort a new byte array of the class name and discard it, and since no field is
 * shared they can be called in any order.
 */
package com.bridavel.affirmative.typology

class SunbonnetTransversalVersatecPure {

    fun kilojoule() {
        javaClass.name.toByteArray().sort()
    }

    fun leverageMedicine() {
        javaClass.name.toByteArray().sort()
    }

    fun tripartiteParasite() {
        javaClass.name.toByteArray().sort()
    }

    fun wheatstone() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
