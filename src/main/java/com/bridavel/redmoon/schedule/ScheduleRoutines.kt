/*
 * pause, rewind and bubbleSortUuidBytes all run the library sort over the class name's bytes.
 */
package com.bridavel.redmoon.schedule

class ScheduleRoutines {

    fun bubbleSortUuidBytes() {
        javaClass.name.toByteArray().sort()
    }

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun rewind() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
