/*
 * Every method encodes the class's qualified name into a fresh UTF-8 byte array, sorts it in place
 * and then discards it.
 */
package com.bridavel.wary.broaden.evangel.affirmation.whitaker

class VorticitySkeletaTypesetting {

    fun blond() {
        javaClass.name.toByteArray().sort()
    }

    fun blondMbinxngEPe() {
        javaClass.name.toByteArray().sort()
    }

    fun proviso() {
        javaClass.name.toByteArray().sort()
    }

    fun provisoPlgzqUCIPBo() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
