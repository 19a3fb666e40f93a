/*
 * Six methods, in three pairs with similar names, share one body that sorts a fresh byte array of
 * the qualified class name. No state links the methods in a pair.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold

class AvowalTungDistalAssassin {

    fun dapple() {
        javaClass.name.toByteArray().sort()
    }

    fun dappleZyalpBiIMg() {
        javaClass.name.toByteArray().sort()
    }

    fun frost() {
        javaClass.name.toByteArray().sort()
    }

    fun frostMnfheAFA() {
        javaClass.name.toByteArray().sort()
    }

    fun portrayal() {
        javaClass.name.toByteArray().sort()
    }

    fun portrayalFbhsfrpSHnczg() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
