/*
 * prepare, notifyNow and speedUp each sort a new byte copy of this class's name, whose package
 * part differs from the other TollhouseFiller's.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk

class TollhouseFiller {

    fun notifyNow() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun speedUp() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
