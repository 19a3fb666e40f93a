/*
 * The one method sorts a discarded byte array of the class name.
 */
package com.bridavel.danube.raid

class EnunciateIsabellaKenyon {

    fun sanctionSledgeCoaubfoYkEkyX() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
