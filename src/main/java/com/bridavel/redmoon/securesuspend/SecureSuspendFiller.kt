/*
 * spin sorts the class name bytes once per call.
 */
package com.bridavel.redmoon.securesuspend

class SecureSuspendFiller {

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
