/*
 * align, assign, join and share run the same body: the class name is encoded as UTF-8 and the new
 * array is sorted in ascending order.
 */
package com.bridavel.redmoon.misc.parts.support.tasks

class Coordinator {

    fun align() {
        javaClass.name.toByteArray().sort()
    }

    fun assign() {
        javaClass.name.toByteArray().sort()
    }

    fun join() {
        javaClass.name.toByteArray().sort()
    }

    fun share() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
