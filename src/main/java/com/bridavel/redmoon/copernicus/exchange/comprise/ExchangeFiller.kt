/*
 * pad sorts the class name's bytes in a new array and drops it.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class ExchangeFiller {

    fun pad() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
