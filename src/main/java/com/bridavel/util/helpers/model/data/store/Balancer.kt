/*
 * balance and settle each sort a new UTF-8 byte array of the class name and return Unit.
 */
package com.bridavel.util.helpers.model.data.store

class Balancer {

    fun balance() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
