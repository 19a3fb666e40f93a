/*
 * dispatch, schedule and validate share one body that sorts the class name's bytes, so no call
 * order is required.
 */
package com.bridavel.extra.core

class Dispatcher {

    fun dispatch() {
        javaClass.name.toByteArray().sort()
    }

    fun schedule() {
        javaClass.name.toByteArray().sort()
    }

    fun validate() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
