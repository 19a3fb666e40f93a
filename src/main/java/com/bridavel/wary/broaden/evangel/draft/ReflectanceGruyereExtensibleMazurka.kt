/*
 * ping and pong each sort a new byte array of the class name in place.
 */
package com.bridavel.wary.broaden.evangel.draft

class ReflectanceGruyereExtensibleMazurka {

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    fun pong() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
