/*
 * prepare, execute and reset can run in any order; each only sorts name bytes.
 */
package com.bridavel.redmoon.securesuspend

class SecureSuspendTask {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
