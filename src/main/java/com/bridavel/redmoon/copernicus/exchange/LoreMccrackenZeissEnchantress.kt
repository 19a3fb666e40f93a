/*
 * bellini and perform both sort the class name's bytes in fresh arrays.
 */
package com.bridavel.redmoon.copernicus.exchange

class LoreMccrackenZeissEnchantress {

    fun bellini() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
