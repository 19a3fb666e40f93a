/*
 * execute encodes the class name and sorts the resulting bytes.
 */
package com.bridavel.redmoon.securesuspend

class SecureSuspendRoutine {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
