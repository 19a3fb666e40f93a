/*
 * process sorts a discarded byte array of the class name.
 */
package com.bridavel.danube.raid

class ShortcakeElbowChurchgo {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
