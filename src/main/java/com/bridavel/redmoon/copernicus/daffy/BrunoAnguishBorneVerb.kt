/*
 * tick and tock each sort the class name's bytes, and their order or count changes nothing.
 */
package com.bridavel.redmoon.copernicus.daffy

class BrunoAnguishBorneVerb {

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    fun tock() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
