/*
 * Both methods sort a fresh byte array of the class name and return nothing; neither holds state,
 * so they can be called in any order.
 */
package com.bridavel.redmoon.widget

class PimpleBarrierFargoFestive {

    fun mustachioAndesJwgkgjooEPDNAa() {
        javaClass.name.toByteArray().sort()
    }

    fun pomeloTgbkaIIBQim() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
