/*
 * Four methods share one body that sorts the class name's UTF-8 bytes in a local array. Nothing is
 * stored, so they may run in any order.
 */
package com.bridavel.danube.reagan

class DanubeRoutine {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
