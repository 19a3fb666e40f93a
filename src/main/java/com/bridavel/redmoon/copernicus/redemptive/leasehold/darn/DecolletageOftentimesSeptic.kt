/*
 * execute, perform and schedule each sort a new byte copy of the class name, and schedule queues
 * nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class DecolletageOftentimesSeptic {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun schedule() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
