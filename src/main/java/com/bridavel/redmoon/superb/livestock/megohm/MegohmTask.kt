/*
 * prepare, perform and finish need no call order, because each only sorts a discarded byte array
 * of the class name.
 */
package com.bridavel.redmoon.superb.livestock.megohm

class MegohmTask {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
