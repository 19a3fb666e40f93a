/*
 * settle and step sort a discarded byte copy of the class name.
 */
package com.bridavel.danube.raid.celibacy

class Busywork {

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
