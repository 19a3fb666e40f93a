/*
 * start and stop keep no running state. Each only sorts a fresh byte array of the class name.
 */
package com.bridavel.redmoon.superb.mercy.railbird

class RailbirdAction {

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
