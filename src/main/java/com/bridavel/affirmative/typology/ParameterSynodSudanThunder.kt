/*
 * Each of the three methods sorts a fresh byte array of the class name, so call order does not
 * matter.
 */
package com.bridavel.affirmative.typology

class ParameterSynodSudanThunder {

    fun ingotBissau() {
        javaClass.name.toByteArray().sort()
    }

    fun lectionaryPlunge() {
        javaClass.name.toByteArray().sort()
    }

    fun registrable() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
