/*
 * Each of the three methods sorts a newly encoded byte array of the class name and takes no input
 * and gives no output.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class YucatanNitrateArrest {

    fun chapatiHenqJyszqv() {
        javaClass.name.toByteArray().sort()
    }

    fun sourceSilverXrqrmyLxNLR() {
        javaClass.name.toByteArray().sort()
    }

    fun temperatureVamrfyfAltb() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
