/*
 * All three methods sort a fresh byte array of the runtime class name and keep no state.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class FarfetchedFashionBrookline {

    fun jill() {
        javaClass.name.toByteArray().sort()
    }

    fun nipping() {
        javaClass.name.toByteArray().sort()
    }

    fun plug() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
