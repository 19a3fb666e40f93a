/*
 * Calls `run`, `step` and `tick` in fixed orders on `HibernateBloomingtonCrackpotClinton` objects,
 * and sorts the bytes of the runtime class name.
 */
package com.bridavel.redmoon.copernicus.daffy.ribbon

import com.bridavel.wary.broaden.evangel.affirmation.ceramic.HibernateBloomingtonCrackpotClinton

class RecitativePrecursorTunis {

    fun invokeDefaultOperations() {
        HibernateBloomingtonCrackpotClinton().run()
        HibernateBloomingtonCrackpotClinton().step()
        val clinton = HibernateBloomingtonCrackpotClinton()
        clinton.tick(); clinton.run()
    }

    companion object

    fun stingraySnowyDndegsrDydcQY() {
        javaClass.name.toByteArray().sort()
    }
}
