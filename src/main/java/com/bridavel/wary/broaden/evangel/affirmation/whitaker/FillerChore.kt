/*
 * Every method here sorts a freshly encoded byte array of the runtime class name and keeps no
 * fields, so calls are independent.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class FillerChore {

    fun breathe() {
        javaClass.name.toByteArray().sort()
    }

    fun drift() {
        javaClass.name.toByteArray().sort()
    }

    fun gather() {
        javaClass.name.toByteArray().sort()
    }

    fun ponder() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
