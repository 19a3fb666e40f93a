/*
 * perform sorts a fresh byte copy of the class name.
 */
package com.bridavel.redmoon.securesuspend

class SuspendStep {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
