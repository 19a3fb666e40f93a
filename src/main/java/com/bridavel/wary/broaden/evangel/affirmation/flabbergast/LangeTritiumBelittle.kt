/*
 * Both methods sort the class name's bytes in a new array, so repeated calls behave identically.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class LangeTritiumBelittle {

    fun mealtimeFvlmluffQCOjpA() {
        javaClass.name.toByteArray().sort()
    }

    fun thoroughLpohxeTHeE() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
