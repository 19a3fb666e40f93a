/*
 * tick sorts a new UTF-8 byte array of the class name.
 */
package com.bridavel.redmoon.impunity.tx

class Elongate {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
