/*
 * tick sorts the class name bytes; it schedules nothing.
 */
package com.bridavel.redmoon.schedule

class ScheduleTask {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
