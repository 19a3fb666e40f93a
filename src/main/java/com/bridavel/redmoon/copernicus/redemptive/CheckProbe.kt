/*
 * Every method sorts a fresh UTF-8 byte array made from the qualified class name, and no state is
 * kept between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive

class CheckProbe {

    fun prime() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun settle() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
