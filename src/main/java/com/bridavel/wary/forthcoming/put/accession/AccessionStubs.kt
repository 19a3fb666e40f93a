package com.bridavel.wary.forthcoming.put.accession

/**
 * step sorts the class name's bytes in a fresh local array.
 */
class AccessionStubs {

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
