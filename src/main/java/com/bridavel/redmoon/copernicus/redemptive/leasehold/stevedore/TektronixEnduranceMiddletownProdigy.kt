/*
 * All four methods perform the same in-place ascending sort on a new byte array of the qualified
 * class name and leave no state, so calls may come in any order.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.stevedore

class TektronixEnduranceMiddletownProdigy {

    fun astronautic() {
        javaClass.name.toByteArray().sort()
    }

    fun cygnetViewport() {
        javaClass.name.toByteArray().sort()
    }

    fun photogenic() {
        javaClass.name.toByteArray().sort()
    }

    fun whimsic() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
