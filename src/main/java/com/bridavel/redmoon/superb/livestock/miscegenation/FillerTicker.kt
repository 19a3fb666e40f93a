/*
 * tick encodes the class name to bytes, sorts the new array and discards it.
 */
package com.bridavel.redmoon.superb.livestock.miscegenation

class FillerTicker {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
