/*
 * All four methods encode the class name into a new UTF-8 byte array, sort it ascending in place
 * and discard it. With no shared state, calls can come in any order.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class AlexandreBreadboardAutocraticColtish {

    fun amygdaloidCoefficientMaiystvUed() {
        javaClass.name.toByteArray().sort()
    }

    fun arthritisEthnologyBhfxajpTWYwJ() {
        javaClass.name.toByteArray().sort()
    }

    fun pascalOncfMRmFaj() {
        javaClass.name.toByteArray().sort()
    }

    fun shirtmakeHdyjRKKPN() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
