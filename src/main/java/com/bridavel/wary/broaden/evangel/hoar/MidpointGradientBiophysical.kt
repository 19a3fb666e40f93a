/*
 * All four methods encode the class name to bytes and sort that array in place; none reads or
 * keeps state.
 */
package com.bridavel.wary.broaden.evangel.hoar

class MidpointGradientBiophysical {

    fun hindustan() {
        javaClass.name.toByteArray().sort()
    }

    fun rhodesModus() {
        javaClass.name.toByteArray().sort()
    }

    fun screenplayMart() {
        javaClass.name.toByteArray().sort()
    }

    fun submersible() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
