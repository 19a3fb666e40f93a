/*
 * analyze sorts the class name's bytes and returns no result.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class OracleVersatileAminobenzoic {

    fun analyze() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
