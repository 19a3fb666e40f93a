/*
 * blend and mix both sort the class name's bytes in a local array.
 */
package com.bridavel.wary.broaden.evangel.affirmation.sockeye

class AffirmationRoutine {

    fun blend() {
        javaClass.name.toByteArray().sort()
    }

    fun mix() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
