/*
 * execute sorts a new byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.catatonia.anthropomorphism

class ChromatinDonovanSiestaDandy {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
