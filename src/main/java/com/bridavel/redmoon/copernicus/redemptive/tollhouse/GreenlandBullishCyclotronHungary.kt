/*
 * occidental and vociferousMajorca run the same sort over a new byte copy of the class name.
 */
package com.bridavel.redmoon.copernicus.redemptive.tollhouse

class GreenlandBullishCyclotronHungary {

    fun occidental() {
        javaClass.name.toByteArray().sort()
    }

    fun vociferousMajorca() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
