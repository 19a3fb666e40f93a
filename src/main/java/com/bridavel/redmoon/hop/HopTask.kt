/*
 * execute, runHopPass and runHopSweep share one body: they encode the class name to bytes and sort
 * that array.
 */
package com.bridavel.redmoon.hop

class HopTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun runHopPass() {
        javaClass.name.toByteArray().sort()
    }

    fun runHopSweep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
