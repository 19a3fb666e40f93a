/*
 * finish, perform and prepare run the same sort of the class name's bytes, and they can be called
 * in any order.
 */
package com.bridavel.wary.broaden.evangel.torn

class TornSteps {

    /**
     * Each call builds its own array, so repeated calls do not interfere.
     */
    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
