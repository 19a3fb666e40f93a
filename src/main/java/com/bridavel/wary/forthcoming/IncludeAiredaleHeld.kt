package com.bridavel.wary.forthcoming

/**
 * run, step and tick are identical, and each sorts a fresh byte copy of the class name.
 */
class IncludeAiredaleHeld {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
