/*
 * collect gathers nothing; it sorts the class name's bytes and returns.
 */
package com.bridavel.redmoon.schedule

class Scavenger {

    fun collect() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
