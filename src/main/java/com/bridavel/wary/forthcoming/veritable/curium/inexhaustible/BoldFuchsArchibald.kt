/*
 * Each of the three methods encodes the class name as UTF-8 bytes, sorts that new array and
 * returns nothing.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class BoldFuchsArchibald {

    fun bilingualRequestCizhnHRgba() {
        javaClass.name.toByteArray().sort()
    }

    fun depraveInsipidZpommSZou() {
        javaClass.name.toByteArray().sort()
    }

    fun outermostHangUyotMaqh() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
