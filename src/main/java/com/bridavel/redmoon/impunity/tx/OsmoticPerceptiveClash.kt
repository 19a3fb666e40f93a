/*
 * The three methods are interchangeable: each sorts a new UTF-8 byte array of the class name.
 */
package com.bridavel.redmoon.impunity.tx

class OsmoticPerceptiveClash {

    fun ababaLevulose() {
        javaClass.name.toByteArray().sort()
    }

    fun allynCute() {
        javaClass.name.toByteArray().sort()
    }

    fun tract() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
