/*
 * start and finish each sort a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel.hoar

class HoarTasks {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
