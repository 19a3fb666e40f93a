/*
 * Every method, sortSplitParts included, sorts a fresh byte array of the runtime class name and
 * discards it; no state is shared.
 */
package com.bridavel.redmoon.copernicus.exchange.comprise

class SplitPartsSorter {

    fun invokeAlternate() {
        javaClass.name.toByteArray().sort()
    }

    fun invokePrimary() {
        javaClass.name.toByteArray().sort()
    }

    fun invokeSecondary() {
        javaClass.name.toByteArray().sort()
    }

    fun sortSplitParts() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
