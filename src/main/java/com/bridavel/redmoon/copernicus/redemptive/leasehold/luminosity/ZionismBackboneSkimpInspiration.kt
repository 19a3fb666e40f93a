/*
 * load reads nothing and commit writes nothing, and both sort a new class-name byte array.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.luminosity

class ZionismBackboneSkimpInspiration {

    fun commit() {
        javaClass.name.toByteArray().sort()
    }

    fun load() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
