/*
 * start and advance each sort a new byte array of the class name, and nothing is kept between
 * calls.
 */
package com.bridavel.redmoon.superb.mercy

class MercyTask {

    fun advance() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
