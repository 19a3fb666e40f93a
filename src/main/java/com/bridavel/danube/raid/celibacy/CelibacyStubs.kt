/*
 * advance, invokeLibraryStubs and step each sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.raid.celibacy

class CelibacyStubs {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun invokeLibraryStubs() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
