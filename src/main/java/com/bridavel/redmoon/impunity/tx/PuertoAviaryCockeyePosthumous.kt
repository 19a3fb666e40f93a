/*
 * prepare, run and finish need no call order, and each sorts the class name's bytes on its own.
 */
package com.bridavel.redmoon.impunity.tx

class PuertoAviaryCockeyePosthumous {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
