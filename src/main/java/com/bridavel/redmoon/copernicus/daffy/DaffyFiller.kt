/*
 * Six methods, burn through stir, all repeat one step: they encode the class name as UTF-8, sort
 * the bytes ascending in that new array and drop it, so no call depends on another.
 */
package com.bridavel.redmoon.copernicus.daffy

class DaffyFiller {

    fun burn() {
        javaClass.name.toByteArray().sort()
    }

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun lift() {
        javaClass.name.toByteArray().sort()
    }

    fun soak() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
