/*
 * runStep sorts a new byte array of the class name and keeps nothing.
 */
package com.bridavel.wary.broaden.evangel.draft

class DraftRoutines {

    fun runStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
