/*
 * midge and ntis each sort a fresh byte array of the class name and discard it.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class ProposalMarkovPlutarchFacetious {

    fun midge() {
        javaClass.name.toByteArray().sort()
    }

    fun ntis() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
