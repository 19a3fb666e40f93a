/*
 * All three methods encode the class name to bytes and sort them in place; the sorted array is not
 * returned or stored.
 */
package com.bridavel.wary

class CrazeEvictWhirring {

    fun mileage() {
        javaClass.name.toByteArray().sort()
    }

    fun plot() {
        javaClass.name.toByteArray().sort()
    }

    fun postlude() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
