/*
 * giveth and plausibleHappy each sort a new byte array of the class name, independently.
 */
package com.bridavel.wary.broaden.evangel.torn

class MarjoryChartroomLanaGuam {

    fun giveth() {
        javaClass.name.toByteArray().sort()
    }

    fun plausibleHappy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
