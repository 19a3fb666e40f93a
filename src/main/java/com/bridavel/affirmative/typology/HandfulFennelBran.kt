/*
 * pentagramAbbott sorts a discarded byte array of the class name.
 */
package com.bridavel.affirmative.typology

class HandfulFennelBran {

    fun pentagramAbbott() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
