/*
 * runPending, runDeferred and runFinal run at once and identically, each sorting a new byte copy
 * of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore

class DeferredTasks {

    fun runDeferred() {
        javaClass.name.toByteArray().sort()
    }

    fun runFinal() {
        javaClass.name.toByteArray().sort()
    }

    fun runPending() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
