/*
 * styleMinimal sorts a fresh copy of the class name bytes.
 */
package com.bridavel.redmoon.securesuspend

class InveterateTaftLeanderTomblike {

    fun styleMinimal() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
