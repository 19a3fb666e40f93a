/*
 * Both methods sort a fresh byte array of the class name and return nothing.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class WritInsinuateNitrous {

    fun beadleLignumVqawdbdLzqdGVa() {
        javaClass.name.toByteArray().sort()
    }

    fun emissiveZxgkaWHkYO() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
