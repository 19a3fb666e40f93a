/*
 * Three methods share one body that encodes the class name and sorts the bytes ascending.
 */
package com.bridavel.redmoon.schedule

class ErikCountervailBearberryAbrupt {

    fun cruzDevonshire() {
        javaClass.name.toByteArray().sort()
    }

    fun floor() {
        javaClass.name.toByteArray().sort()
    }

    fun importunePremature() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
