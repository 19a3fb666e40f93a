/*
 * enter, exit and flush each sort a fresh byte copy of the class name, so the calls need no
 * pairing.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class HendersonReneSolitaireBates {

    fun enter() {
        javaClass.name.toByteArray().sort()
    }

    fun exit() {
        javaClass.name.toByteArray().sort()
    }

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
