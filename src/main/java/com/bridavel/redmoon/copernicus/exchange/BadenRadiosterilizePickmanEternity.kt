/*
 * initialize, update, refresh and reset each sort the class name's bytes in a local array. No
 * field exists, so initialize need not come first.
 */
package com.bridavel.redmoon.copernicus.exchange

class BadenRadiosterilizePickmanEternity {

    fun initialize() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun reset() {
        javaClass.name.toByteArray().sort()
    }

    fun update() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
