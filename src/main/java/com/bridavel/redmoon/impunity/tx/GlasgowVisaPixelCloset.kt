/*
 * load, store and sync read or write no data, and each only sorts the class name's bytes.
 */
package com.bridavel.redmoon.impunity.tx

class GlasgowVisaPixelCloset {

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    fun store() {
        javaClass.name.toByteArray().sort()
    }

    fun sync() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
