/*
 * Each of the three methods encodes the class name as UTF-8, sorts the bytes in ascending signed
 * order and drops them.
 */
package com.bridavel.wary.broaden.evangel.draft

class BuckshotRuttyPharmaceutic {

    fun florenceMaybeMsbiduepVKcKWl() {
        javaClass.name.toByteArray().sort()
    }

    fun tanagerOpstWphiPVW() {
        javaClass.name.toByteArray().sort()
    }

    fun trucePickfordJkhloXWRm() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
