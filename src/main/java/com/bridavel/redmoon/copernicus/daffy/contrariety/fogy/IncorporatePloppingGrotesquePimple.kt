/*
 * Holds two small stateless actions: a repeated helper call and a byte sort.
 */
package com.bridavel.redmoon.copernicus.daffy.contrariety.fogy

import com.bridavel.wary.broaden.evangel.affirmation.SylvaniaDurkeeEmulsify

class IncorporatePloppingGrotesquePimple {
    fun callEmulsifyTwice() {
        SylvaniaDurkeeEmulsify().infatuateStylites()
        SylvaniaDurkeeEmulsify().infatuateStylites()
    }

    fun probate() {
        // Sorts a fresh UTF-8 byte array of the class name in place; the name itself is unchanged.
        javaClass.name.toByteArray().sort()
    }

    companion object
}
