/*
 * All four methods share one body: they encode the class's binary name to bytes, sort them
 * ascending as signed values and drop the array.
 */
package com.bridavel.wary.forthcoming.put.accession

class RationaleMuddDabbing {

    fun evans() {
        javaClass.name.toByteArray().sort()
    }

    fun gather() {
        javaClass.name.toByteArray().sort()
    }

    fun potable() {
        javaClass.name.toByteArray().sort()
    }

    fun usualEvade() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
