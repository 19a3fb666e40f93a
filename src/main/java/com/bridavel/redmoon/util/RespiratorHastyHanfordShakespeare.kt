/*
 * The single method sorts a new byte array of the class name and drops it.
 */
package com.bridavel.redmoon.util

class RespiratorHastyHanfordShakespeare {

    fun inconsiderableColumnarXptabyzvFMc() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
