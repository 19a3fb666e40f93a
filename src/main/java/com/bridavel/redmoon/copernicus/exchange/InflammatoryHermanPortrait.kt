/*
 * lunarPatrice sorts the class name's UTF-8 bytes and returns nothing.
 */
package com.bridavel.redmoon.copernicus.exchange

class InflammatoryHermanPortrait {

    fun lunarPatrice() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
