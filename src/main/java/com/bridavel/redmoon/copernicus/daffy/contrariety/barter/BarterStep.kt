/*
 * begin, update and finish each sort a new copy of the class name's bytes and may run in any
 * order.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.barter

class BarterStep {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
