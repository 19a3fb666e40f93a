/*
 * coshArchbishop and handsome do the same thing: each sorts a fresh byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore

class EdwinaApollonianSpotty {

    fun coshArchbishop() {
        javaClass.name.toByteArray().sort()
    }

    fun handsome() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
