package com.bridavel.wary.broaden.ointment.quintuplet

/**
 * Both methods encode the qualified class name to bytes and sort them, so the calls need no order.
 */
class GloomInstarEvidentialTaper {

    fun kiteCurlicue() {
        javaClass.name.toByteArray().sort()
    }

    fun pinwheel() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
