package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * frown and wither share one body, which sorts the class name's bytes in a local array.
 */
class PreyReluctantPrincess {

    fun frown() {
        javaClass.name.toByteArray().sort()
    }

    fun wither() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
