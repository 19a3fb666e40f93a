/*
 * Both methods sort a new byte copy of the class name and return nothing.
 */
package com.bridavel.redmoon.util

class DiamagnetismSuzerainChiefdomAntagonistic {

    fun cutlerHieraticOenyXQc() {
        javaClass.name.toByteArray().sort()
    }

    fun hopiWwebwkfkDlTrav() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
