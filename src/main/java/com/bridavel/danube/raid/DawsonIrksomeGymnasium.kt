/*
 * All three methods sort a new byte array of the class name, and no state survives a call.
 */
package com.bridavel.danube.raid

class DawsonIrksomeGymnasium {

    fun deleteriousOasesOuluBeGzv() {
        javaClass.name.toByteArray().sort()
    }

    fun germicidalDerelictQmpkuvREgw() {
        javaClass.name.toByteArray().sort()
    }

    fun quadrantSpicySxsyxwJABVo() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
