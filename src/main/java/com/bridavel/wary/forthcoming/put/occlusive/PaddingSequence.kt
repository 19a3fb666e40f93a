/*
 * advance, settle and finish each sort a new byte array of the class name, and no sequence state
 * exists.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class PaddingSequence {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
