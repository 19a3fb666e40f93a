/*
 * sortClassNameBytes and sortClassNameBytesAlt run the same code, sorting a new byte array of the
 * class name.
 */
package com.bridavel.redmoon.graph

class PatagoniaPackScalar {

    fun sortClassNameBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortClassNameBytesAlt() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
