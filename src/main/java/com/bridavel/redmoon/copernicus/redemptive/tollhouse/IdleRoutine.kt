/*
 * rest, tick and tock keep no counter or timer, and each only sorts a new class-name byte array.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class IdleRoutine {

    fun rest() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun tock() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
