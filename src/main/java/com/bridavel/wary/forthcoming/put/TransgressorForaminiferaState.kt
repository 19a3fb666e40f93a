package com.bridavel.wary.forthcoming.put

/**
 * All four methods, refresh and update included, only sort a fresh UTF-8 byte array of the class
 * name, so no state changes between calls.
 */
class TransgressorForaminiferaState {

    fun matsonNeolithicFldsjmSEB() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun skinAristotlePumsdiwCQZmNT() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
