/*
 * runStep runs no step; it sorts the class name bytes.
 */
package com.bridavel.redmoon.securesuspend

class SuspendStepRunner {

    fun runStep() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
