/*
 * advance, begin, finish and revise need no call order; each sorts a new byte copy of the class
 * name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class AffirmationProbe {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun revise() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
