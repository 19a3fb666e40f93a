/*
 * Both methods sort the class name's bytes in a new array and return Unit.
 */
package com.bridavel.redmoon.copernicus.daffy

class ObeseJeremiahBlip {

    fun fractionateMeteoricDoxhexSHVCKcA() {
        javaClass.name.toByteArray().sort()
    }

    fun maierCastigateMxihzEApjD() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
