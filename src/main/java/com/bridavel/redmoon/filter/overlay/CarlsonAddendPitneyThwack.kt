/*
 * Each method sorts a new copy of the class name's bytes and returns nothing.
 */
package com.bridavel.redmoon.filter.overlay

class CarlsonAddendPitneyThwack {

    fun trytophanBeheldFvxxukcAmMG() {
        javaClass.name.toByteArray().sort()
    }

    fun wellerMokbyYwH() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
