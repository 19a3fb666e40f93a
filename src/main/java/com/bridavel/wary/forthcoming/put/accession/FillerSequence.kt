package com.bridavel.wary.forthcoming.put.accession

/**
 * advance and settle each sort a fresh byte copy of the class name.
 */
class FillerSequence {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
