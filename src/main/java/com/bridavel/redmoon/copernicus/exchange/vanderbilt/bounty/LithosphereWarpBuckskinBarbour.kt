/*
 * All eight methods share one body: they encode the runtime class name to UTF-8 bytes, sort that
 * new array in place and drop it. The class has no fields, so prepare, process, refresh and finish
 * need no particular order.
 */
package com.bridavel.redmoon.copernicus.exchange.vanderbilt.bounty

class LithosphereWarpBuckskinBarbour {

    fun boppingDeconvolution() {
        javaClass.name.toByteArray().sort()
    }

    fun cohesive() {
        javaClass.name.toByteArray().sort()
    }

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun patchy() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun refresh() {
        javaClass.name.toByteArray().sort()
    }

    fun sheridanWoodyard() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
