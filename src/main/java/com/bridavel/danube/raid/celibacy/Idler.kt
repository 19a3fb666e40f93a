/*
 * idle sorts a discarded byte array of the class name.
 */
package com.bridavel.danube.raid.celibacy

class Idler {

    fun idle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
