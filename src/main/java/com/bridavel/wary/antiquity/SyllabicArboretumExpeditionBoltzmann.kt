/*
 * All four methods do one step: they build a new UTF-8 byte array from the class name and sort it
 * ascending in place. No fields exist, so the methods share no state and need no call order.
 */
package com.bridavel.wary.antiquity

class SyllabicArboretumExpeditionBoltzmann {

    fun inshore() {
        javaClass.name.toByteArray().sort()
    }

    fun preemptor() {
        javaClass.name.toByteArray().sort()
    }

    fun proveAuthor() {
        javaClass.name.toByteArray().sort()
    }

    fun rancidShake() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
