/*
 * plagioclase, poetry and sung are interchangeable: each sorts a new byte copy of the class name
 * and stores nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class PidginCountryLoireEmptyhanded {

    fun plagioclase() {
        javaClass.name.toByteArray().sort()
    }

    fun poetry() {
        javaClass.name.toByteArray().sort()
    }

    fun sung() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
