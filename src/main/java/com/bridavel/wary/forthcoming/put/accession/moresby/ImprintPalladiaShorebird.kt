/*
 * sonata sorts a throwaway byte copy of the class name.
 */
package com.bridavel.wary.forthcoming.put.accession.moresby

class ImprintPalladiaShorebird {

    fun sonata() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
