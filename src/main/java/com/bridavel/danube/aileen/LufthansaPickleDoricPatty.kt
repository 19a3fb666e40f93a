/*
 * asteroidal and fume sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.aileen

class LufthansaPickleDoricPatty {

    fun asteroidal() {
        javaClass.name.toByteArray().sort()
    }

    fun fume() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
