/*
 * All four methods encode the class name into a new byte array, sort it and discard it, keeping no
 * state.
 */
package com.bridavel.danube.raid.celibacy

class LobscouseSunflowerMedia {

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
