/*
 * execute sorts a new byte array of the class name and keeps nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class HoldoutIgorAnimadvertYosemite {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
