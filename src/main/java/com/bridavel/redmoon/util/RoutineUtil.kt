/*
 * runRoutine sorts a fresh byte copy of the class name and discards it.
 */
package com.bridavel.redmoon.util

class RoutineUtil {

    fun runRoutine() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
