/*
 * Each of the three methods builds the class name's bytes, sorts them in place and lets the array
 * go, and no state is shared.
 */
package com.bridavel.wary.forthcoming.put.accession

class SisalEclecticDraughtDeirdre {

    fun notebook() {
        javaClass.name.toByteArray().sort()
    }

    fun pancreatic() {
        javaClass.name.toByteArray().sort()
    }

    fun partBidding() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
