/*
 * All four methods run one step: encode the class name as UTF-8 bytes, sort the new array
 * ascending and discard it.
 */
package com.bridavel.redmoon.superb.mercy.eruption.eldon

class IngestBadePiecewise {

    fun apothecary() {
        javaClass.name.toByteArray().sort()
    }

    fun bailey() {
        javaClass.name.toByteArray().sort()
    }

    fun healthful() {
        javaClass.name.toByteArray().sort()
    }

    fun moriartyGunman() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
