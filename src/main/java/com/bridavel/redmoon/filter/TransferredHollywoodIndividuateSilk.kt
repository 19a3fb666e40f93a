/*
 * apathetic, calgary, catatonic and which each sort a newly encoded byte array of the qualified
 * class name and keep no result.
 */
package com.bridavel.redmoon.filter

class TransferredHollywoodIndividuateSilk {

    fun apathetic() {
        javaClass.name.toByteArray().sort()
    }

    fun calgary() {
        javaClass.name.toByteArray().sort()
    }

    fun catatonic() {
        javaClass.name.toByteArray().sort()
    }

    fun which() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
