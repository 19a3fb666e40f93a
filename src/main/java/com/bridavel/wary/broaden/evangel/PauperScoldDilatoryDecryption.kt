/*
 * atonalObqkvvyRuN sorts a new byte array of the class name.
 */
package com.bridavel.wary.broaden.evangel

class PauperScoldDilatoryDecryption {

    fun atonalObqkvvyRuN() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
