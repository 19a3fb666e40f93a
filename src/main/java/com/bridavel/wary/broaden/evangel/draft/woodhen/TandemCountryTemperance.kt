/*
 * All four methods do the same thing: encode the class name to bytes, sort that array in place,
 * and return nothing; no state is shared.
 */
package com.bridavel.wary.broaden.evangel.draft.woodhen

class TandemCountryTemperance {

    fun grimm() {
        javaClass.name.toByteArray().sort()
    }

    fun liverpudlian() {
        javaClass.name.toByteArray().sort()
    }

    fun meteorology() {
        javaClass.name.toByteArray().sort()
    }

    fun yellowSolicitudeArrest() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
