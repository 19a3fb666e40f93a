/*
 * fire, signal and trigger are identical: each sorts the class name's UTF-8 bytes and returns
 * Unit.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class StepTrigger {

    fun fire() {
        javaClass.name.toByteArray().sort()
    }

    fun signal() {
        javaClass.name.toByteArray().sort()
    }

    fun trigger() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
