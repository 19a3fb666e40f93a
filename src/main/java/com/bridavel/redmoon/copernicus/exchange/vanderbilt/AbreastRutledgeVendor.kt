/*
 * execute sorts the class name's bytes in a discarded array.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class AbreastRutledgeVendor {

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
