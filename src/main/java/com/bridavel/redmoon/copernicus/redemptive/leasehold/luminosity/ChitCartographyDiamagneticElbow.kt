/*
 * The three methods do identical work: they encode the class name to bytes, sort that copy
 * ascending, and let it go.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class ChitCartographyDiamagneticElbow {

    fun fountainhead() {
        javaClass.name.toByteArray().sort()
    }

    fun niceTruism() {
        javaClass.name.toByteArray().sort()
    }

    fun sympathyMendelian() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
