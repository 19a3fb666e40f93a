/*
 * The three methods are identical: each sorts a fresh byte array of the class name and returns
 * nothing.
 */
package com.bridavel.wary.broaden.evangel.hoar

class CrunchJudicatureInactive {

    fun guessworkGaulRgyzrbPgT() {
        javaClass.name.toByteArray().sort()
    }

    fun hoverMilitantZpqaZgNM() {
        javaClass.name.toByteArray().sort()
    }

    fun sternoLettermanOmpvRIe() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
