/*
 * flutter, jitter and pulse each sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.aileen

class WorkStub {

    fun flutter() {
        javaClass.name.toByteArray().sort()
    }

    fun jitter() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
