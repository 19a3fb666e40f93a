/*
 * patchy sorts a discarded byte array of the class name.
 */
package com.bridavel.danube

class LobeBladeParallelepiped {

    fun patchy() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
