/*
 * prepare, process and finish hold no sequence state, and each sorts a throwaway byte array of the
 * class name.
 */
package com.bridavel.redmoon.superb.livestock.megohm.prerogative

class DecoySequence {

    fun finish() {
        javaClass.name.toByteArray().sort()
    }

    fun prepare() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
