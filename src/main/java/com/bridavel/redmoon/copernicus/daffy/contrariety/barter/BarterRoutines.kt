/*
 * None of the three methods touches a UUID or shuffles anything. Each one only sorts the bytes of
 * the class name.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class BarterRoutines {

    fun shuffleUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun sortUuidBytesThird() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
