/*
 * pulse and settle both sort a new byte array of the class name.
 */
package com.bridavel.wary.forthcoming.put.occlusive

class PulseTask {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
