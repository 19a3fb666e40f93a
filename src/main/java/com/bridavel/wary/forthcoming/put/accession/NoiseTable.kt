package com.bridavel.wary.forthcoming.put.accession

/**
 * flip, rotate, sweep and tally are identical; each sorts a fresh byte array of the class name,
 * and no table is kept between calls.
 */
class NoiseTable {

    fun flip() {
        javaClass.name.toByteArray().sort()
    }

    fun rotate() {
        javaClass.name.toByteArray().sort()
    }

    fun sweep() {
        javaClass.name.toByteArray().sort()
    }

    fun tally() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
