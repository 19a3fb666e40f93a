/*
 * execute sorts a fresh byte copy of the class name and returns nothing.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse.tusk

class ScreenStrongholdFamousClinch {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
