/*
 * melanin and minorErsatz both sort a local copy of the class name's bytes.
 */
package com.bridavel.wary.broaden.evangel.affirmation.withhold

class RejoinderEstellaJugateCuster {

    fun melanin() {
        javaClass.name.toByteArray().sort()
    }

    fun minorErsatz() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
