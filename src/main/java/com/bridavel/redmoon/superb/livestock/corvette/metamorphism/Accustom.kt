/*
 * bitter, caste and ping each sort a new byte array of the class name and return nothing.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class Accustom {

    fun bitter() {
        javaClass.name.toByteArray().sort()
    }

    fun caste() {
        javaClass.name.toByteArray().sort()
    }

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
