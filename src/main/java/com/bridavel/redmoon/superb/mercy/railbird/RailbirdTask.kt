/*
 * All five methods encode the class name as bytes, sort the new array ascending and discard it. No
 * method calls another or reads shared state.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdTask {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    fun runRailbirdTask() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
