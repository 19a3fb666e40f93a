/*
 * finish, play, prepare and start need no fixed order, since each only sorts a fresh byte array of
 * the class name.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class Gig {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun play() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
