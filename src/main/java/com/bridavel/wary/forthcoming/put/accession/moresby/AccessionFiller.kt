/*
 * idle, pad and stall each sort a fresh byte array of the class name and return nothing.
 */
package com.bridavel.wary.forthcoming.put.accession.moresby

class AccessionFiller {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun stall() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
