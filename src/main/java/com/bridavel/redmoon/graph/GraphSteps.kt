/*
 * prepare need not come before perform; both sort a new class-name byte array.
 */
package com.bridavel.redmoon.graph

class GraphSteps {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
