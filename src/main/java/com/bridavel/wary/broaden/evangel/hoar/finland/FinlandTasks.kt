/*
 * open, process, reset and close each sort a new byte array of the class name; nothing requires
 * calling them in order.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class FinlandTasks {

    fun close() {
        javaClass.name.toByteArray().sort()
    }

    fun open() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
