/*
 * churn, finish and prepare each sort a fresh UTF-8 byte array of the class name; nothing is kept,
 * so call order has no effect.
 */
package com.bridavel.redmoon.hop

class BusyWork {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
