/*
 * Check and update both sort a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia

class AttestationConductorColumbia {

    fun check() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
