/*
 * confirm sorts a new byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class AffirmationTask {

    fun confirm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
