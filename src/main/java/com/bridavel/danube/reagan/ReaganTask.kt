/*
 * begin and end each sort a fresh copy of the class name's bytes, and neither depends on the
 * other.
 */
package com.bridavel.danube.reagan

class ReaganTask {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
