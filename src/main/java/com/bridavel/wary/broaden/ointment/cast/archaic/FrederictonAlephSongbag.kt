/*
 * Both methods sort a new byte array of the class name; neither depends on the other.
 */
package com.bridavel.wary.broaden.ointment.cast.archaic

class FrederictonAlephSongbag {

    fun chewRangJnxawggeNXfqIK() {
        javaClass.name.toByteArray().sort()
    }

    fun stanfordRlkgcfnRjBFhr() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
