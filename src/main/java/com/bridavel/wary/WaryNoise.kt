/*
 * Each of the five methods sorts a new byte array of the class name. runFiller, runNoise and
 * runPadding call no other class, and no method touches a field, so calls are independent.
 */
package com.bridavel.wary

class WaryNoise {

    fun hum() {
        javaClass.name.toByteArray().sort()
    }

    fun rattle() {
        javaClass.name.toByteArray().sort()
    }

    fun runFiller() {
        javaClass.name.toByteArray().sort()
    }

    fun runNoise() {
        javaClass.name.toByteArray().sort()
    }

    fun runPadding() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
