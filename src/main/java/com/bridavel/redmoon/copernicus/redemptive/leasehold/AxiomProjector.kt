/*
 * project sorts a fresh byte array of the qualified class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold

class AxiomProjector {

    fun project() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
