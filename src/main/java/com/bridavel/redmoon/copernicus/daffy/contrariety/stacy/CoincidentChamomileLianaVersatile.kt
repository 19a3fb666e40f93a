/*
 * counterpoise, fiche and pry share one body that sorts a fresh byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.stacy

class CoincidentChamomileLianaVersatile {

    fun counterpoise() {
        javaClass.name.toByteArray().sort()
    }

    fun fiche() {
        javaClass.name.toByteArray().sort()
    }

    fun pry() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
