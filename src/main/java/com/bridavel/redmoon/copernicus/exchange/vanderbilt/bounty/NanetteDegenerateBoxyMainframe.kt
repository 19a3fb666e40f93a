/*
 * execute sorts a discarded byte array of the runtime class name.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class NanetteDegenerateBoxyMainframe {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
