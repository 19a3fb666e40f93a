/*
 * count and reset hold no counter; both sort class name bytes.
 */
package com.bridavel.redmoon.schedule

class Counter {

    fun count() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
