/*
 * Each of the three methods encodes the class name, sorts the bytes ascending and drops the
 * result; the class has no fields.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class HegelianDawsonTantalus {

    fun albumin() {
        javaClass.name.toByteArray().sort()
    }

    fun ecosystemSnobbish() {
        javaClass.name.toByteArray().sort()
    }

    fun stableRetrofit() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
