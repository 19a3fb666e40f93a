/*
 * pulse, refresh, settle and touch all sort the bytes of this class's name, and no state carries
 * between calls.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class FillerRoutine {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun touch() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
