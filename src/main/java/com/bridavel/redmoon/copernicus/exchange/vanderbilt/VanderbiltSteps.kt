/*
 * perform sorts a fresh byte array of the class name and returns nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class VanderbiltSteps {

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
