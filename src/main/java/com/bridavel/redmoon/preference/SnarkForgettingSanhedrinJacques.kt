/*
 * Three methods share one body; each sorts the class name bytes, so the dots (46) land before the
 * letters.
 */
package com.bridavel.redmoon.preference

class SnarkForgettingSanhedrinJacques {

    fun apseSzilardFkebQIOJiwt() {
        javaClass.name.toByteArray().sort()
    }

    fun deltoidEarthenwareQptqUiP() {
        javaClass.name.toByteArray().sort()
    }

    fun trichromeCustodyFezsufdYtxNme() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
