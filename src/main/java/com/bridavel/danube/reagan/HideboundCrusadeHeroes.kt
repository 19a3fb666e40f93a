/*
 * All three methods sort a new array of the class name's bytes, and none reads or writes shared
 * state.
 */
package com.bridavel.danube.reagan

class HideboundCrusadeHeroes {

    fun guilt() {
        javaClass.name.toByteArray().sort()
    }

    fun neopreneAphelion() {
        javaClass.name.toByteArray().sort()
    }

    fun perillaBellum() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
