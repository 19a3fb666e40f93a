package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * process sorts a fresh array of the class name's UTF-8 bytes.
 */
class HamstrungBoundParenthesisSilicone {

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
