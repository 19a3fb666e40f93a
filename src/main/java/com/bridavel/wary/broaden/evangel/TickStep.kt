/*
 * tick sorts a new byte array of the class name and returns.
 */
package com.bridavel.wary.broaden.evangel

class TickStep {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
