package com.bridavel.wary.forthcoming.brimful

/**
 * feed and sow each sort the class name's UTF-8 bytes.
 */
class SeedStep {

    fun feed() {
        javaClass.name.toByteArray().sort()
    }

    fun sow() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
