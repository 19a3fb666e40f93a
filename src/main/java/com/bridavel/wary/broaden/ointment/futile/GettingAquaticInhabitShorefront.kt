/*
 * All three methods do the same work: they encode the qualified class name as bytes and sort that
 * local array in place.
 */
package com.bridavel.wary.broaden.ointment.futile

class GettingAquaticInhabitShorefront {

    fun opposablePolygynous() {
        javaClass.name.toByteArray().sort()
    }

    fun patheticParka() {
        javaClass.name.toByteArray().sort()
    }

    fun savagerySeismography() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
