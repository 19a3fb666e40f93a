/*
 * All six methods sort a new UTF-8 byte array of the class name and store nothing.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class BlackguardRafaelConservation {

    fun atlantaOliver() {
        javaClass.name.toByteArray().sort()
    }

    fun dispatch() {
        javaClass.name.toByteArray().sort()
    }

    fun handle() {
        javaClass.name.toByteArray().sort()
    }

    /**
     * Without the operator modifier, this is called only by name, not with call syntax on an
     * instance.
     */
    fun invoke() {
        javaClass.name.toByteArray().sort()
    }

    fun terrify() {
        javaClass.name.toByteArray().sort()
    }

    fun thunderous() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
