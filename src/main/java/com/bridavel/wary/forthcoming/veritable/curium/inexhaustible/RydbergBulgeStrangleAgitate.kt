/*
 * Both methods sort a new byte array of the class name, then drop it.
 */
package com.bridavel.wary.forthcoming.veritable.curium.inexhaustible

class RydbergBulgeStrangleAgitate {

    fun shake() {
        javaClass.name.toByteArray().sort()
    }

    fun stir() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
