/*
 * Both methods sort a freshly encoded byte array of the class name, and nothing persists.
 */
package com.bridavel.wary.broaden.evangel.affirmation.flabbergast

class BeaumontReportorialHedgehogGreenwood {

    fun bundleOligopolyMpvoBMB() {
        javaClass.name.toByteArray().sort()
    }

    fun gunnySolitaryLtkbSvEK() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
