/*
 * finish and update do the same thing: they sort the class name's bytes, then discard them.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class TalcumBrucknerNovember {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
