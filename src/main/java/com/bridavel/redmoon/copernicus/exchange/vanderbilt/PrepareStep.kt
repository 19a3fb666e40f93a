/*
 * prepare sorts the runtime class name's bytes in a discarded array.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt

class PrepareStep {

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
