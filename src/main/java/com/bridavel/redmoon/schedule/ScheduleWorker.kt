/*
 * begin, enforce and note each sort a throwaway byte array of the class name.
 */
package com.bridavel.redmoon.schedule

class ScheduleWorker {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun enforce() {
        javaClass.name.toByteArray().sort()
    }

    fun note() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
