/*
 * begin and end each sort the class name's bytes, and nothing pairs one call with the other.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

class CardiacTickleIambic {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun end() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
