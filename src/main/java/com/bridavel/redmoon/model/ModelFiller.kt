/*
 * All five methods run identical work: encode the class name, sort the bytes ascending, keep
 * nothing.
 */
package com.bridavel.redmoon.model

class ModelFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun fill() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
