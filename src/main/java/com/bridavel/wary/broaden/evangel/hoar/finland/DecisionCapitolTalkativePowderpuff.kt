/*
 * Both methods sort a fresh byte array of the class name and return nothing.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class DecisionCapitolTalkativePowderpuff {

    fun lemonTransact() {
        javaClass.name.toByteArray().sort()
    }

    fun refractometer() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
