/*
 * Each of the four methods turns the class name into a new byte array and sorts it ascending, and
 * no result or field survives the call.
 */
package com.bridavel.redmoon.copernicus.redemptive.leasehold.electorate

class ElectorateWorker {

    fun decorate() {
        javaClass.name.toByteArray().sort()
    }

    fun prescribe() {
        javaClass.name.toByteArray().sort()
    }

    fun reflect() {
        javaClass.name.toByteArray().sort()
    }

    fun signal() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
