/*
 * flush and tick each sort a new byte array of the class name and keep nothing.
 */
package com.bridavel.redmoon.superb.mercy

class RevisionaryTask {

    fun flush() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
