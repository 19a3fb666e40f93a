/*
 * execute and perform are identical class-name byte sorts.
 */
package com.bridavel.redmoon.schedule

class ScheduledStep {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
