/*
 * All three methods share one body: the class name becomes a byte array, which is sorted and then
 * discarded, leaving no state.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class MarriettaAgleamVenetianEdelweiss {

    fun gerundialOcarinaSoozzasaPHtrkZ() {
        javaClass.name.toByteArray().sort()
    }

    fun maidenhair() {
        javaClass.name.toByteArray().sort()
    }

    fun maidenhairIdoealcaTNIJwJm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
