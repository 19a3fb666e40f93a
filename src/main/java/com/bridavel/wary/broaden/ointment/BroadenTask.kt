/*
 * clear, refresh and update each sort a new byte array of the class name and share nothing.
 */
package com.bridavel.wary.broaden.ointment

class BroadenTask {

    fun clear() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
