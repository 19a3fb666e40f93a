/*
 * All six methods share one body: encode the class name into a new UTF-8 byte array, sort it
 * ascending in place and discard it. The class has no field, so calls behave the same in any
 * order.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class TuskegeeFishmongerRotogravurePituitary {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun graterShave() {
        javaClass.name.toByteArray().sort()
    }

    fun graterShaveJdesdbkrIhWHWhV() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun whup() {
        javaClass.name.toByteArray().sort()
    }

    fun whupGsbuacmFyz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
