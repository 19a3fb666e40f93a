/*
 * begin, update, reset and end all run the same class-name byte sort, so no lifecycle state is
 * tracked and the calls may come in any order.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class PolonaiseCorrigibleChalcociteLeopold {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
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
