/*
 * Each method encodes the runtime class name as UTF-8 bytes and sorts that new array in place,
 * keeping no result or state.
 */
package com.bridavel.redmoon.filter.bereft.oriental

class VertebraApartheidNightshirtChristina {

    fun acclamationVoltageBouetJroVXH() {
        javaClass.name.toByteArray().sort()
    }

    fun precipitableQthcjnnLGIP() {
        javaClass.name.toByteArray().sort()
    }

    fun retireeSuqimIqIuQ() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
