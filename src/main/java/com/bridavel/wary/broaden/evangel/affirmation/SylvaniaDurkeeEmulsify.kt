/*
 * infatuateStylites sorts the class name's bytes in a local array only.
 */
package com.bridavel.wary.broaden.evangel.affirmation

class SylvaniaDurkeeEmulsify {

    fun infatuateStylites() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
