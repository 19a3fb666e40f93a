/*
 * Both methods sort a fresh byte copy of the class name, and no state is shared.
 */
package com.bridavel.danube.reagan

class AbbeAntagonistRaffia {

    fun quadraticFiller() {
        javaClass.name.toByteArray().sort()
    }

    fun sideTrapping() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
