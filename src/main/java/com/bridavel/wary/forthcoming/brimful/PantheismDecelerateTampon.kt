package com.bridavel.wary.forthcoming.brimful

/**
 * mexico, notoriety and snipMargarine each sort the UTF-8 bytes of the class name in a local
 * array.
 */
class PantheismDecelerateTampon {

    fun mexico() {
        javaClass.name.toByteArray().sort()
    }

    fun notoriety() {
        javaClass.name.toByteArray().sort()
    }

    fun snipMargarine() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
