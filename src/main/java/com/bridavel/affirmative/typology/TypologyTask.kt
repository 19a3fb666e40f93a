/*
 * finish, perform and prepare each sort a discarded byte copy of the class name.
 */
package com.bridavel.affirmative.typology

class TypologyTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
