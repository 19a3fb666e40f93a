/*
 * create sorts a new UTF-8 byte array of the class name, then discards it.
 */
package com.bridavel.redmoon.graph.casanova.tudor

class RecusantLatterOccurrent {

    fun create() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
