/*
 * tornStep sorts a fresh byte array of the class name; nothing persists between calls.
 */
package com.bridavel.wary.broaden.evangel.torn

class TornRoutine {

    fun tornStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
