/*
 * Eleven methods share one body, which encodes the runtime class name as bytes and sorts that
 * array in place. Each call builds its own array, so the calls keep no shared state and may run in
 * any order.
 */
package com.bridavel.wary.broaden.evangel.hoar.finland

class OpusIntestinalInman {

    fun begin() {
        javaClass.name.toByteArray().sort()
    }

    fun bevy() {
        javaClass.name.toByteArray().sort()
    }

    fun dialogueOdds() {
        javaClass.name.toByteArray().sort()
    }

    fun erodeTransient() {
        javaClass.name.toByteArray().sort()
    }

    fun execute() {
        javaClass.name.toByteArray().sort()
    }

    fun fugitive() {
        javaClass.name.toByteArray().sort()
    }

    fun perform() {
        javaClass.name.toByteArray().sort()
    }

    fun process() {
        javaClass.name.toByteArray().sort()
    }

    fun run() {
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
