/*
 * churn, spin and stir each allocate and sort the class name's bytes.
 */
package com.bridavel.redmoon.securesuspend

class SuspendBusyWork {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
