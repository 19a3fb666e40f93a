/*
 * churn, pad, stall and stir share one body: they encode the class name, sort the bytes ascending
 * and drop the array.
 */
package com.bridavel.wary.forthcoming.veritable.curium

class CuriumFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun stall() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
