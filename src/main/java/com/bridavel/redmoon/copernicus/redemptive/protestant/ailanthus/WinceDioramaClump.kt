/*
 * The three methods do identical work, sorting a freshly encoded byte array of the class name
 * without storing it.
 */
package com.bridavel.redmoon.copernicus.redemptive.protestant.ailanthus

class WinceDioramaClump {

    fun mullenBaird() {
        javaClass.name.toByteArray().sort()
    }

    fun purposive() {
        javaClass.name.toByteArray().sort()
    }

    fun wildcatter() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
