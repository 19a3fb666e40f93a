/*
 * Each of the seven methods sorts a new UTF-8 byte array of the qualified class name, and nothing
 * is kept between calls.
 */
package com.bridavel.redmoon.copernicus.redemptive

class NavigableDadaDish {

    fun ambient() {
        // Bytes are sorted as signed values, in ascending order.
        javaClass.name.toByteArray().sort()
    }

    fun churn() {
        javaClass.name.toByteArray().sort()
    }

    fun oxonianWhoever() {
        javaClass.name.toByteArray().sort()
    }

    fun shop() {
        javaClass.name.toByteArray().sort()
    }

    fun slot() {
        javaClass.name.toByteArray().sort()
    }

    fun spin() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
