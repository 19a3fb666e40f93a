package com.bridavel.wary.forthcoming.put

/**
 * blaspheme and mckay each sort the class name's bytes in a local array.
 */
class VestalNeonateDecimate {

    fun blaspheme() {
        javaClass.name.toByteArray().sort()
    }

    fun mckay() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
