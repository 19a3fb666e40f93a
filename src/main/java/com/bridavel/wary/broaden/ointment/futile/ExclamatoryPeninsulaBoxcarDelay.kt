/*
 * Each of the three methods encodes this class's qualified name as UTF-8 bytes and sorts that new
 * local array.
 */
package com.bridavel.wary.broaden.ointment.futile

class ExclamatoryPeninsulaBoxcarDelay {

    fun bartholomew() {
        javaClass.name.toByteArray().sort()
    }

    fun lunarDouglass() {
        javaClass.name.toByteArray().sort()
    }

    fun zaggingTownsend() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
