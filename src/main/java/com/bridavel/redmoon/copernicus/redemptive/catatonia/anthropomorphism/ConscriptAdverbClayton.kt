/*
 * Both methods sort a fresh UTF-8 byte array of the qualified class name and return Unit.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class ConscriptAdverbClayton {

    fun diffuseVtrmwRnB() {
        javaClass.name.toByteArray().sort()
    }

    fun lucidNbvwstnCSYG() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
