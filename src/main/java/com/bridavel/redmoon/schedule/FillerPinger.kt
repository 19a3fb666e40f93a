/*
 * ping and pong run the same sort; neither calls the other.
 */
package com.bridavel.redmoon.schedule

class FillerPinger {

    fun ping() {
        javaClass.name.toByteArray().sort()
    }

    fun pong() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
