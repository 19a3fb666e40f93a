/*
 * Three methods run the same step: each sorts the class name's UTF-8 bytes in a new array and
 * keeps nothing, so call order has no effect.
 */
package com.bridavel.danube.raid.celibacy

class StilettoHelper {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun join() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
