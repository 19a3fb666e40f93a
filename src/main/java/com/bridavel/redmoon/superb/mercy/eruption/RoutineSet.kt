/*
 * complete, prepare, process and refresh each sort a new byte copy of the class name and return
 * nothing.
 */
package com.bridavel.redmoon.superb.mercy.eruption

class RoutineSet {

    fun complete() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
