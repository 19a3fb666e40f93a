/*
 * crosshatchRoot sorts a new byte array of the class name, then drops it.
 */
package com.bridavel.danube.raid.celibacy

class SeethedPewterHarrowWebbing {

    fun crosshatchRoot() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
