/*
 * advert sorts a discarded byte array of the class name.
 */
package com.bridavel.affirmative.typology

class FetishInfeasibleDowndraft {

    fun advert() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
