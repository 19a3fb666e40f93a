/*
 * Both methods sort a newly encoded byte array of the class name and keep nothing.
 */
package com.bridavel.redmoon.superb.livestock.corvette.metamorphism

class TysonFlagellateFeverish {

    fun peacefulLateriteJdtdJcWJUi() {
        javaClass.name.toByteArray().sort()
    }

    fun stuccoHardwoodRkogjzoRrZ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
