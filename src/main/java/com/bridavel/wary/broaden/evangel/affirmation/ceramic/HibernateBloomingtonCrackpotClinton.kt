/*
 * run, step and tick share one body and hold no state, so no call order is needed.
 */
package com.bridavel.wary.broaden.evangel.affirmation.ceramic

class HibernateBloomingtonCrackpotClinton {

    fun run() {
        javaClass.name.toByteArray().sort()
    }

    fun step() {
        javaClass.name.toByteArray().sort()
    }

    fun tick() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
