/*
 * start, step and finish keep no progress, and each sorts a new class-name byte array on its own.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class BusyRoutine {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
