/*
 * step sorts a new UTF-8 byte array of the class name, then discards it.
 */
package com.bridavel.wary.broaden.ointment.futile

class FutileStubs {

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
