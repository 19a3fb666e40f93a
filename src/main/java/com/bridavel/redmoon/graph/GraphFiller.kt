/*
 * churn, pulse, stir and tick keep no state, since each encodes the class name and sorts those
 * bytes in place.
 */
package com.bridavel.redmoon.graph

class GraphFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun pulse() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
