/*
 * The four methods each encode the class name to a new byte array and sort it in place; no state
 * carries between calls.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class AppendageVertigoImpalpableStimulatory {

    fun canvass() {
        javaClass.name.toByteArray().sort()
    }

    fun fortPixy() {
        javaClass.name.toByteArray().sort()
    }

    fun keith() {
        javaClass.name.toByteArray().sort()
    }

    fun paranoiac() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
