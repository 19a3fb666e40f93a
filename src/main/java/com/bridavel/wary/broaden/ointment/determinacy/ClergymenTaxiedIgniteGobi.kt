/*
 * Three independent methods each sort a new byte array of the class name and return nothing.
 */
package com.bridavel.wary.broaden.ointment.determinacy

class ClergymenTaxiedIgniteGobi {

    fun episcopalNetherworld() {
        javaClass.name.toByteArray().sort()
    }

    fun mirth() {
        javaClass.name.toByteArray().sort()
    }

    fun smucker() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
