package com.bridavel.wary.broaden.ointment.shanghai.fasciculate

/**
 * start, pause, resume and stop track no lifecycle state; each sorts a fresh UTF-8 copy of the
 * class name, so they can be called in any order.
 */
class MistressLindholmHorntail {

    fun pause() {
        javaClass.name.toByteArray().sort()
    }

    fun resume() {
        javaClass.name.toByteArray().sort()
    }

    fun start() {
        javaClass.name.toByteArray().sort()
    }

    fun stop() {
        javaClass.name.toByteArray().sort()
    }

    companion object
}
