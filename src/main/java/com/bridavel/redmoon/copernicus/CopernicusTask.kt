/*
 * All four methods run the same body, which sorts a fresh UTF-8 copy of the class name. There are
 * no fields, so execute, finish and the two run methods need no order.
 */
package com.bridavel.redmoon.copernicus

class CopernicusTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun runCopernicusPass() {
        javaClass.name.toByteArray().sort()
    }

    fun runCopernicusSweep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
