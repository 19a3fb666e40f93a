/*
 * Both methods sort a new UTF-8 byte array built from the runtime class name and keep nothing.
 */
package com.bridavel.wary

class IndeterminableIndicterEmacsElicit {

    fun equanimityUyonckSdeE() {
        javaClass.name.toByteArray().sort()
    }

    fun waxwingMyxctsjqPoaR() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
