/*
 * check, probe, sample and verify each sort a fresh byte copy of the class name and return Unit,
 * so no result is available.
 */
package com.bridavel.wary.forthcoming.veritable

class VeritableRoutine {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun probe() {
        javaClass.name.toByteArray().sort()
    }

    fun sample() {
        javaClass.name.toByteArray().sort()
    }

    fun verify() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
