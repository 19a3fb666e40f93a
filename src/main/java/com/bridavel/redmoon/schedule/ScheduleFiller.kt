/*
 * Five methods share one body: each encodes the fully qualified class name to UTF-8 and sorts the
 * bytes, so stall does not wait.
 */
package com.bridavel.redmoon.schedule

class ScheduleFiller {

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    fun shuffle() {
        javaClass.name.toByteArray().sort()
    }

    fun stall() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
