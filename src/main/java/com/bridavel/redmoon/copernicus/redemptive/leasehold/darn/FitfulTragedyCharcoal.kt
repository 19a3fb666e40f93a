/*
 * situsNqywNYQh sorts a freshly made byte array of the class name, then drops it.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.darn

class FitfulTragedyCharcoal {

    fun situsNqywNYQh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
