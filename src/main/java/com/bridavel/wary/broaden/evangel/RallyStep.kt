/*
 * rally sorts a new byte array of the class name and returns.
 */
package com.bridavel.wary.broaden.evangel

class RallyStep {

    fun rally() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
