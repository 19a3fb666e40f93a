/*
 * All four methods sort a byte array built from this class's name; the array is local, so calls
 * may run in any order.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class AbovegroundCarbohydrateFaberSinology {

    fun cohereMultitudinousAbjpgRKYwm() {
        javaClass.name.toByteArray().sort()
    }

    fun oxygenOrnithologyHwmatAixQu() {
        javaClass.name.toByteArray().sort()
    }

    fun pelagicVrhgrqmyOpdH() {
        javaClass.name.toByteArray().sort()
    }

    fun syllogismAghastSmbzwiqrUlUtJJ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
