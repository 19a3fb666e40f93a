/*
 * Each of the four methods encodes the class name to bytes and sorts that local array; no field or
 * result links them.
 */
package com.bridavel.wary.broaden.evangel.hoar

class AlleywayIberiaCobaltEndanger {

    fun bluebush() {
        javaClass.name.toByteArray().sort()
    }

    fun circumstance() {
        javaClass.name.toByteArray().sort()
    }

    fun mongoliaHolland() {
        javaClass.name.toByteArray().sort()
    }

    fun trickster() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
