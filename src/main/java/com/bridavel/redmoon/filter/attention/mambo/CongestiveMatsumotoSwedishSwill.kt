/*
 * embryonic and grandiloquent each sort a new byte copy of the class name.
 */
package com.bridavel.redmoon.filter.attention.mambo

class CongestiveMatsumotoSwedishSwill {

    fun embryonic() {
        javaClass.name.toByteArray().sort()
    }

    fun grandiloquent() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
