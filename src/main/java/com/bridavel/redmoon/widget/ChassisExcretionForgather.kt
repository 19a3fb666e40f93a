/*
 * All four methods encode the class name into a new UTF-8 byte array, sort it ascending in place
 * and drop it, leaving no state behind.
 */
package com.bridavel.redmoon.widget

class ChassisExcretionForgather {

    fun cabalWilfredMkijfaJcNR() {
        javaClass.name.toByteArray().sort()
    }

    fun nectareousWageQpxmwnVUeF() {
        javaClass.name.toByteArray().sort()
    }

    fun sepalWillaEfwnjpSfC() {
        javaClass.name.toByteArray().sort()
    }

    fun sturdyPurwSFHgqO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
