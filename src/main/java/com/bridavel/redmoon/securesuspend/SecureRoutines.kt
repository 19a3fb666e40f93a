/*
 * cool and warm are identical: both sort the class name bytes.
 */
package com.bridavel.redmoon.securesuspend

class SecureRoutines {

    fun cool() {
        javaClass.name.toByteArray().sort()
    }

    fun warm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
