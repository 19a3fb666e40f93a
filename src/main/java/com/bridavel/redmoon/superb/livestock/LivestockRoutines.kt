/*
 * pulse, tick and tock run identical sorts of the class name's bytes.
 */
package com.bridavel.redmoon.superb.livestock

class LivestockRoutines {

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun tock() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
