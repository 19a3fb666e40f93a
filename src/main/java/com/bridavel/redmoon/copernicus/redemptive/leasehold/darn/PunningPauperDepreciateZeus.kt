/*
 * deprave, regress, tenuous and tote each sort a fresh UTF-8 byte copy of the class name and share
 * no state.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class PunningPauperDepreciateZeus {

    fun deprave() {
        javaClass.name.toByteArray().sort()
    }

    fun regress() {
        javaClass.name.toByteArray().sort()
    }

    fun tenuous() {
        javaClass.name.toByteArray().sort()
    }

    fun tote() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
